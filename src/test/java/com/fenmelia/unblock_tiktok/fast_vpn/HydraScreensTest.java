/*
 * Drives the Hydra country list and server screens under Robolectric through a shared Host, which
 * starts activities, lets queued work run for a given number of milliseconds, presses back and
 * keeps the intents sent out of the app in its external list. The list test reads both pager tabs
 * and checks the result that a chosen row hands back. The connect test toggles the connection
 * button while feeding traffic totals through ShadowTrafficStats. The two rating tests press back
 * on the server screen, pick a star count in the newest dialog and check which outgoing intent
 * follows.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.HydraServerListActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.adapter.MyPagerAdapter;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.HydraServerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.List;

/** The Hydra screens with the VPN SDK stand-in: country lists, connect, and the rate popup on back. */
@RunWith(RobolectricTestRunner.class)
public class HydraScreensTest {
    /**
     * A new Host is made in setUp for each test, so activities and recorded intents from one test
     * do not carry into the next.
     */
    Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    /**
     * Opens the server screen with a country code in the countryName extra, for example "de",
     * which the screen shows as Germany. It then gives the screen 200 ms to settle before the
     * caller reads its views.
     */
    private Activity server(String country) {
        Activity a = host.start(new Intent(host.app, HydraServerActivity.class).putExtra("countryName", country));
        host.run(200);
        return a;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, read through
     * Robolectric's drawable shadow, so an icon can be compared with an R.drawable constant. The
     * cast throws if the view is not an ImageView.
     */
    private int image(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bothTabsListTheCountriesAndARowReturnsIt() {
        Activity list = host.start(new Intent(host.app, HydraServerListActivity.class));
        host.run(500);
        ViewPager pager = list.findViewById(R.id.viewPager);
        // Page 0 is the free tab. Every text in its fragment's root view is collected, and all six
        // country names must appear among them.
        View free = ((MyPagerAdapter) pager.getAdapter()).getItem(0).getView();
        List<String> texts = Host.screenTexts(free);
        assertTrue(texts.toString(), texts.containsAll(List.of("United States", "United Kingdom", "Germany", "France", "Canada", "Japan")));
        RecyclerView rows = free.findViewById(R.id.regions_recycler_view);
        // The first row of the free list carries the United States flag.
        assertEquals(R.drawable.us, image(rows.getChildAt(0).findViewById(R.id.img1)));

        // btn2 switches the pager to the second tab, whose recycler holds six rows.
        list.findViewById(R.id.btn2).performClick();
        host.run(200);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView vip = ((MyPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.regions_recycler_view);
        assertEquals(6, vip.getChildCount());
        // Every row whose name reads Germany is clicked. That click is what ends the list screen,
        // so the checks below read the result it set.
        for (int i = 0; i < vip.getChildCount(); i++) {
            View row = vip.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvName)).getText().toString().equals("Germany")) {
                row.findViewById(R.id.lay_country_row).performClick();
            }
        }

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        // The chosen country comes back as a JSON string holding its two-letter code, not the bare
        // name, together with type 2.
        assertEquals("{\"country\":\"de\"}", result.getStringExtra("countryName"));
        assertEquals(2, result.getIntExtra("type", 0));
    }

    @Test
    public void connectStartsAndStopsTheVpnAndShowsStateAndTraffic() {
        // Both traffic totals start at 1000 bytes before the screen opens.
        ShadowTrafficStats.setTotalTxBytes(1000);
        ShadowTrafficStats.setTotalRxBytes(1000);
        Activity a = server("de");
        assertEquals("Germany", text(a, R.id.tv1));
        assertNotNull(((ImageView) a.findViewById(R.id.img1)).getDrawable()); // the flag, rounded

        a.findViewById(R.id.imgConnection).performClick();
        host.run(200);
        assertEquals("Connected", text(a, R.id.tv2));
        assertEquals(R.drawable.stops, image(a.findViewById(R.id.imgConnection)));

        // Sent bytes grow by 1536 and received bytes by 3 × 1024 × 1024. After more than a second,
        // the screen shows only these increases over the starting totals: 1536 / 1024 = 1.5 KiB up
        // and 3.0 MiB down.
        ShadowTrafficStats.setTotalTxBytes(1000 + 1536);
        ShadowTrafficStats.setTotalRxBytes(1000 + 3 * 1024 * 1024);
        host.run(1100);
        assertEquals("3.0 MiB", text(a, R.id.tvDownload));
        assertEquals("1.5 KiB", text(a, R.id.tvUpload));

        // A second click on the same button disconnects and brings back the start icon.
        a.findViewById(R.id.imgConnection).performClick();
        host.run(200);
        assertEquals("You are Not Connected", text(a, R.id.tv2));
        assertEquals(R.drawable.start, image(a.findViewById(R.id.imgConnection)));
    }

    /**
     * Presses back on the server screen, takes the newest dialog as the rating popup, then taps
     * the given star and the yes button. The activity argument is not read.
     */
    private Dialog rate(Activity a, int star) {
        host.back();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(star).performClick();
        popup.findViewById(R.id.img_yes).performClick();
        host.run(200);
        return popup;
    }

    @Test
    public void fourStarsOnBackOpenTheStorePage() {
        Activity a = server("us");
        rate(a, R.id.four_star);

        // Four stars send a market details intent for this app's own package as the first outgoing
        // intent, and the server screen finishes.
        assertEquals("market://details?id=com.fenmelia.unblock_tiktok.fast_vpn", host.external.get(0).getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void threeStarsOnBackOpenTheFeedbackMail() {
        // Registers a mail app that answers an ACTION_SEND of type message/rfc822 aimed at its
        // package, so the package manager can resolve the feedback mail.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.Compose";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822").setPackage("com.google.android.gm"), gmail);
        Activity a = server("us");
        rate(a, R.id.three_star);

        // Three stars send a chooser whose wrapped send intent is addressed to the feedback
        // mailbox.
        Intent chooser = host.external.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
