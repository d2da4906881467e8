/*
 * Drives the connection screen over a Host that plays the page's native plugin: taps Connect,
 * answers the consent and confirm dialogs, and reads the screen's texts, the page calls, the
 * started services and the screen in front. The VPN network goes up or down only through those
 * page calls, so each test shows what the screen asked the page for. Every test gets a failing ad
 * config, one access key, prior VPN consent and a fresh Host.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.format.DateFormat;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.StorePurchases;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.android.client.BOOKER_ConnectionDetailActivity;
import org.fenvevel.android.client.DisconnectionActivity;
import org.fenvevel.service.MainService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The connection screen: connect, disconnect, timeout and the app bar, over the page that the start loaded. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    /**
     * Used as the key and again as the last field of key1; the screen shows the host between @ and
     * the port as the server IP.
     */
    static final String KEY = "ss://c2VjcmV0@de1.vpn.example:8388";
    MockWebServer server = new MockWebServer();
    Host host;

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404)); // the splash's ad config
        Host.serveAdsConfig(server);
        // key1 is country, city, a code and the key, split on $; the screen shows the first two as
        // the server.
        Host.accessKeys(KEY, "Germany$Frankfurt$de$" + KEY);
        ShadowVpnService.setPrepareResult(null); // the user gave the VPN consent before
        host = new Host();
    }

    @After
    public void tearDown() throws Exception {
        // The key file's path is a system property, which would otherwise outlive this test.
        System.clearProperty("firestore.file");
        StorePurchases.clear();
        server.shutdown();
    }

    /** Starts the app, then opens the connection screen over the start screen, as the start button does. */
    private Activity connectionScreen() {
        // The start screen comes first, so the page is loaded and its javascript calls are kept.
        host.launchToStartScreen();
        Activity screen = host.start(new Intent(host.app, BOOKER_ConnectionActivity.class));
        host.run(1000);
        return screen;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void connectAsksConsentTogglesThePageAndShowsTheServer() {
        Activity screen = connectionScreen();
        Intent consent = new Intent("android.net.vpn.PREPARE");
        // prepare now returns an intent, so Connect must ask for consent before touching the page.
        ShadowVpnService.setPrepareResult(consent);

        screen.findViewById(R.id.Connect).performClick();
        host.run(100);
        // The consent intent names no screen of the app, so it ends up in host.external.
        assertEquals(consent, host.external.get(host.external.size() - 1));
        assertFalse(host.pageCalls.contains("javascript:customConnectionToggle()"));

        ShadowVpnService.setPrepareResult(null);
        // RESULT_OK answers the consent screen with yes; prepare returns null from here, as it
        // does after consent.
        shadowOf(screen).receiveResult(consent, Activity.RESULT_OK, null);
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        host.run(300);
        assertTrue(host.pageCalls.contains("javascript:customConnectionToggle()"));
        host.run(3000);

        assertFalse(connecting.isShowing());
        assertEquals("de1.vpn.example", text(screen, R.id.Ip_Server));
        assertEquals("Germany", text(screen, R.id.Selected_Server));
        assertEquals("Frankfurt", text(screen, R.id.Selected_Server_City));
        // A VPN that comes up starts MainService, which starts the data usage monitor.
        assertTrue(host.services.containsKey(MainService.class));
        assertEquals(BOOKER_ConnectionDetailActivity.class, host.top().getClass());
    }

    @Test
    public void disconnectConfirmsAndShowsTheDisconnectionScreen() {
        host.setVpn(true);
        Activity screen = connectionScreen();
        // Forgets the services started so far, so the last check fails only if the disconnect
        // starts MainService.
        host.services.clear();

        screen.findViewById(R.id.Connect).performClick();
        host.run(100);
        // The confirm dialog is a DialogFragment tagged dialog; imvOk is its yes.
        Dialog confirm = ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("dialog")).getDialog();
        confirm.findViewById(R.id.imvOk).performClick();
        host.run(3000);

        assertTrue(host.pageCalls.contains("javascript:customDisconnect()"));
        // The server fields fall back to their defaults once disconnected.
        assertEquals("Auto select server", text(screen, R.id.Selected_Server));
        assertEquals("Random Place", text(screen, R.id.Selected_Server_City));
        assertEquals("", text(screen, R.id.Ip_Server));
        assertFalse(host.services.containsKey(MainService.class));
        assertEquals(DisconnectionActivity.class, host.top().getClass());
    }

    @Test
    public void anOfflineDisconnectLeavesNoAdDialogOnTheScreen() {
        host.setVpn(true);
        Activity screen = connectionScreen();
        // Offline from here, so the disconnect runs without a network.
        host.setOnline(false);

        screen.findViewById(R.id.Connect).performClick();
        host.run(100);
        ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("dialog")).getDialog().findViewById(R.id.imvOk).performClick();
        host.run(3000);
        assertEquals(DisconnectionActivity.class, host.top().getClass());
        host.back();
        host.run(500);

        assertEquals(BOOKER_ConnectionActivity.class, host.top().getClass());
        // The last dialog shown must be closed once the connection screen is back in front.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVpnThatNeverComesUpTimesOut() throws Exception {
        Activity screen = connectionScreen();
        // The page's native plugin now never brings the VPN up, as if the server did not answer.
        host.vpnComesUp = false;
        screen.findViewById(R.id.Connect).performClick();

        host.run(1000);
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        Thread.sleep(7500); // the screen times the connection by the wall clock
        host.run(1000);

        assertFalse(connecting.isShowing());
        assertEquals("Connection Timeout! :-(", ShadowToast.getTextOfLatestToast());
        assertEquals(BOOKER_ConnectionActivity.class, host.top().getClass());
    }

    @Test
    public void withoutAVpnNetworkTheScreenShowsDisconnected() {
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, null); // the device has no VPN network
        // opened by intent, as home's VPN button does
        Activity screen = host.start(new Intent(host.app, BOOKER_ConnectionActivity.class));
        host.run(1000);

        // With no VPN network the screen shows the disconnected place text.
        assertEquals("Random Place", text(screen, R.id.Selected_Server_City));
    }

    @Test
    public void offlineConnectToastsAndLeavesThePageAlone() {
        Activity screen = connectionScreen();
        host.setOnline(false);
        // Counting page calls before the tap shows that Connect sends none while offline.
        int calls = host.pageCalls.size();

        screen.findViewById(R.id.Connect).performClick();
        host.run(1000);

        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, host.pageCalls.size());
    }

    /** Connects from the connection screen and lets the data usage monitor take its first baseline. */
    private void connectWithUsage(String date, String usage) {
        host.setOnline(true); // Wi-Fi: the monitor reads the device's total counters
        // The limit is in MB, as the usage values show: 45.0 plus 6 MiB counts as 51.0.
        BOOKER_Functionalities.DATA_LIMIT = 50;
        // Both counters start at zero, so the monitor's baseline is zero and later counter values
        // are the bytes used.
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        Activity screen = connectionScreen();
        // Written after the launch and before Connect, so the monitor starts from this date and
        // usage.
        BOOKER_SpManager.saveDateInSp(date);
        BOOKER_SpManager.saveDataUsage(usage);
        screen.findViewById(R.id.Connect).performClick();
        host.run(3000);
        assertTrue(BOOKER_ConnectionActivity.checkVPNStatus());
    }

    private Notification limitNotification() {
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 12345 is the id that the limit notification is posted under; null when none was posted.
        return shadowOf(manager).getNotification(12345);
    }

    @Test
    public void usageAtTheDailyLimitNotifiesAndDisconnects() {
        // Today's date, so the stored 45.0 counts and 6 MiB more makes 51.0, over the limit of 50.
        connectWithUsage(DateFormat.format("yyyy-MM-dd", new Date()).toString(), "45.0");

        ShadowTrafficStats.setTotalRxBytes(6 * 1024 * 1024);
        host.run(1000);

        assertEquals(51.0, Double.parseDouble(BOOKER_SpManager.getDataUsage()), 0.01);
        // Tapping the notification opens the purchase screen.
        assertEquals(BOOKER_PurchaseActivity.class.getName(), shadowOf(limitNotification().contentIntent)
                .getSavedIntent().getComponent().getClassName());
        assertTrue(host.pageCalls.contains("javascript:customDisconnect()"));
        assertFalse(BOOKER_ConnectionActivity.checkVPNStatus());
    }

    @Test
    public void aNewDayCountsFromZero() {
        // An old stored date, so the monitor drops the stored 49.0 and the 2 MiB gives 2.0, under
        // the limit.
        connectWithUsage("2020-01-01", "49.0");

        ShadowTrafficStats.setTotalRxBytes(2 * 1024 * 1024);
        host.run(1000);

        assertEquals(2.0, Double.parseDouble(BOOKER_SpManager.getDataUsage()), 0.01);
        assertTrue(BOOKER_ConnectionActivity.checkVPNStatus());
        assertNull(limitNotification());
    }

    @Test
    public void aPremiumUserIsNeverCutOff() {
        // Owned before connecting; 49.0 plus 6 MiB would be 55.0, over the limit, yet the VPN
        // stays up and nothing is posted.
        StorePurchases.own("vpn_monthly");
        connectWithUsage(DateFormat.format("yyyy-MM-dd", new Date()).toString(), "49.0");

        ShadowTrafficStats.setTotalRxBytes(6 * 1024 * 1024);
        host.run(1000);

        assertTrue(BOOKER_ConnectionActivity.checkVPNStatus());
        assertNull(limitNotification());
    }

    @Test
    public void appBarRefreshOpensThePurchaseScreenAndBackLeaves() {
        Activity screen = connectionScreen();

        screen.findViewById(R.id.imvRefresh).performClick();
        host.run(500);
        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
        // The refresh button opens the purchase screen with case 1.
        assertEquals(1, host.top().getIntent().getIntExtra("case", 0));
        host.back();
        host.run(500);
        assertEquals(BOOKER_ConnectionActivity.class, host.top().getClass());

        host.back();
        host.run(500);
        // A second back finishes the connection screen itself.
        assertTrue(screen.isFinishing());
    }
}
