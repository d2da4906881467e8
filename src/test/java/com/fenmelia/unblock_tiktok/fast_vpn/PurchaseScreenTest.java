/*
 * Exercises BOOKER_PurchaseActivity: the header text for each case extra, the confirm dialog that
 * a plan tile opens, the store's purchase and restore results, the monthly price labels, and the
 * done, refresh and back exits. A test marks products in StoreSubscriptions as owned or priced
 * before the screen opens or before OK is pressed. The saved subscription type and the static data
 * limit in BOOKER_Functionalities hold the outcome, and both are reset in setUp.
 * StoreSubscriptions is cleared in tearDown so owned or priced products do not reach the next
 * test.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.aemerse.iap.StoreSubscriptions;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.inAppBilling.InAppBillingSpHelp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.utils.DialogUtilPurchaseUpgrade;

import java.util.Locale;

/** The purchase screen: plans, choosing one, restore and purchase callbacks, done/refresh/back. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {
    Host host;

    @Before
    public void setUp() {
        host = new Host();
        // Shared preferences are initialised before any saved value is written. Each test then
        // starts with subscription type 0 and a 50 MB limit; the limit is a static value that a
        // restore raises.
        BOOKER_SpManager.initializingSharedPreference(host.app);
        BOOKER_SpManager.saveSubType(0);
        BOOKER_Functionalities.DATA_LIMIT = 50.0;
    }

    @After
    public void tearDown() {
        StoreSubscriptions.clear();
    }

    /**
     * Sets the purchase class on the given intent, so callers pass only extras. It then lets 500
     * ms of queued work run so store queries and restores can complete.
     */
    private Activity open(Intent extras) {
        Activity purchase = host.start(extras.setClass(host.app, BOOKER_PurchaseActivity.class));
        host.run(500);
        return purchase;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The plan's confirm dialog. */
    private static Dialog confirm(Activity purchase) {
        // The dialog fragment is found by its "dialog" tag. If no plan click has added one, the
        // lookup gives null and getDialog throws a NullPointerException.
        return ((DialogFragment) ((FragmentActivity) purchase).getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    @Test
    public void headerFollowsTheCase() {
        // Today's date is saved in yyyy-MM-dd form alongside the usage values below.
        BOOKER_SpManager.saveDateInSp(android.text.format.DateFormat.format("yyyy-MM-dd", new java.util.Date()).toString());
        BOOKER_SpManager.saveDataUsage("10.0");
        // Case 1 with 10 MB used of the 50 MB limit reads as a free user and quotes the limit as
        // (50.0 MB).
        Activity free = open(new Intent().putExtra("case", 1));
        assertEquals("You are not a premium user", text(free, R.id.txtPurchaseTitle));
        assertTrue(text(free, R.id.txtPurchaseDesc).contains("(50.0 MB)"));

        // At 60 MB, past the 50 MB limit, the same case shows Limit Exhausted.
        BOOKER_SpManager.saveDataUsage("60.0");
        assertEquals("Limit Exhausted", text(open(new Intent().putExtra("case", 1)), R.id.txtPurchaseTitle));
        assertEquals("Purchase any of the below plans to continue using unlimited secure VPN.",
                text(open(new Intent().putExtra("case", 2)), R.id.txtPurchaseDesc));
        Activity premium = open(new Intent().putExtra("case", 3));
        assertEquals("You are a Premium User", text(premium, R.id.txtPurchaseTitle));
        assertEquals("Premium Plans", text(premium, R.id.txtTitleBar));
    }

    @Test
    public void choosingAPlanAsksToConfirmAndOkSubscribes() {
        Activity purchase = open(new Intent());
        purchase.findViewById(R.id.btn3Month).performClick();
        host.run(100);

        DialogUtilPurchaseUpgrade dialog = (DialogUtilPurchaseUpgrade) ((FragmentActivity) purchase)
                .getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        // Marking the product owned before OK is what lets the purchase succeed; without it, as in
        // the next test, nothing is bought.
        StoreSubscriptions.own("tiktok_vpn_three_month_subscription"); // the store completes this purchase
        confirm(purchase).findViewById(R.id.btnPurcahse).performClick();
        host.run(100);

        // Three-month is type 3, where the other tests show weekly as 1 and monthly as 2, and its
        // tile becomes selected.
        assertEquals(3, BOOKER_SpManager.getSubType());
        assertTrue(purchase.findViewById(R.id.btn3Month).isSelected());
    }

    @Test
    public void withoutThePaidStoreOkEndsWithNoPurchase() {
        Activity purchase = open(new Intent());
        purchase.findViewById(R.id.btnYear).performClick();
        host.run(100);
        confirm(purchase).findViewById(R.id.btnPurcahse).performClick();
        host.run(100);

        assertEquals(0, BOOKER_SpManager.getSubType());
        assertFalse(purchase.findViewById(R.id.btnYear).isSelected());
    }

    @Test
    public void offlineOrTheHeldPlanOnlyShowAToast() {
        // Type 2 is the monthly plan, so tapping Month only shows a warning and opens no dialog.
        BOOKER_SpManager.saveSubType(2);
        Activity purchase = open(new Intent());
        purchase.findViewById(R.id.btnMonth).performClick();
        assertEquals("You are already a subscriber to this plan", ShadowToast.getTextOfLatestToast());

        host.setOnline(false);
        purchase.findViewById(R.id.btnWeek).performClick();
        assertEquals("Check Network Connection", ShadowToast.getTextOfLatestToast());
        // Neither tap added the confirm dialog, neither for the held plan nor while offline.
        assertNull(((FragmentActivity) purchase).getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void aRestoredSubscriptionSelectsItsTileAndRaisesTheLimit() {
        // Owning the weekly product before the screen opens lets the restore pick it up. That
        // gives type 1, sets the billing flag and raises the limit to about 1e22, checked within
        // 1e6.
        StoreSubscriptions.own("tiktok_vpn_weekly_auto_renew");
        Activity purchase = open(new Intent());

        assertTrue(purchase.findViewById(R.id.btnWeek).isSelected());
        assertEquals(1, BOOKER_SpManager.getSubType());
        InAppBillingSpHelp sp = InAppBillingSpHelp.getInstance(host.app);
        assertTrue(sp.getBooleanFromSp(sp.subscriptionKey, false));
        assertEquals(1e22, BOOKER_Functionalities.DATA_LIMIT, 1e6);
    }

    @Test
    public void pricesShowPerMonthWithTwoDecimals() {
        StoreSubscriptions.price("tiktok_vpn_weekly_auto_renew", "₹49.00", 49.0, "INR");
        StoreSubscriptions.price("tiktok_vpn_one_month_subscription", "₹149.00", 149.0, "INR");
        StoreSubscriptions.price("tiktok_vpn_three_month_subscription", "₹299.00", 299.0, "INR");
        StoreSubscriptions.price("tiktok_vpn_yearly_auto_renew", "₹1,000.00", 1000.0, "INR");
        Activity purchase = open(new Intent());

        // Per-month prices divide by plan length and round to two places: 299 / 3 = 99.666… gives
        // 99.67, and 1000 / 12 = 83.333… gives 83.33. The one-month price is shown as its plain
        // value, 149.0.
        assertEquals("99.67/mo", text(purchase, R.id.txt3MonthPer));
        assertEquals("83.33/mo", text(purchase, R.id.txtYearPer));
        assertEquals("149.0/mo", text(purchase, R.id.txtMonthPer));
    }

    @Test
    public void aPriceWithADecimalCommaKeepsItsValue() {
        Locale before = Locale.getDefault();
        // The old locale is restored in finally, so other tests keep their default.
        Locale.setDefault(Locale.GERMANY); // the store formats prices in the device's locale
        try {
            StoreSubscriptions.price("tiktok_vpn_weekly_auto_renew", "2,99 \u20ac", 2.99, "EUR");
            StoreSubscriptions.price("tiktok_vpn_one_month_subscription", "9,99 \u20ac", 9.99, "EUR");
            StoreSubscriptions.price("tiktok_vpn_three_month_subscription", "29,97 \u20ac", 29.97, "EUR");
            StoreSubscriptions.price("tiktok_vpn_yearly_auto_renew", "1.199,88 \u20ac", 1199.88, "EUR");
            Activity purchase = open(new Intent());

            // Prices are parsed and printed in the German locale, with a decimal comma: 29.97 / 3
            // = 9.99 and 1199.88 / 12 = 99.99.
            assertEquals("9,99/mo", text(purchase, R.id.txt3MonthPer));
            assertEquals("99,99/mo", text(purchase, R.id.txtYearPer));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aPurchaseFromTheNotificationGoesOnToTheConnectionScreen() {
        // With isFromNotification set, a completed purchase carries on to the connection screen
        // instead of staying here.
        Activity purchase = open(new Intent().putExtra("isFromNotification", true));
        purchase.findViewById(R.id.btnMonth).performClick();
        host.run(100);
        StoreSubscriptions.own("tiktok_vpn_one_month_subscription");
        confirm(purchase).findViewById(R.id.btnPurcahse).performClick();
        host.run(500);

        assertEquals(BOOKER_ConnectionActivity.class, host.top().getClass());
    }

    @Test
    public void doneRefreshAndBack() {
        Activity purchase = open(new Intent());
        // Done only finishes the screen.
        purchase.findViewById(R.id.btnDone).performClick();
        assertTrue(purchase.isFinishing());

        // When the screen was opened from the start screen, refresh finishes it and opens the
        // connection screen.
        purchase = open(new Intent().putExtra("fromStartScreen", true));
        purchase.findViewById(R.id.imvRefresh).performClick();
        host.run(100);
        assertTrue(purchase.isFinishing());
        assertEquals(BOOKER_ConnectionActivity.class, host.top().getClass());

        purchase = open(new Intent());
        // Back finishes the screen with RESULT_OK.
        host.back();
        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
    }
}
