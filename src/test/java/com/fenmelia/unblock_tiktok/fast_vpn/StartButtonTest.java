/*
 * Tests the start screen's start button. Each test launches the app, waits out the splash, saves a
 * data usage and presses start. The press fetches a limits file from the mock server and reads
 * vpn_go_data_limit from it, then opens the purchase screen (case 1 at zero usage, case 2 when
 * usage reaches the limit) or, with an owned subscription, the connection screen. Offline, it only
 * shows a toast.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.StorePurchases;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/** The start button: the daily data limit from the server, then the purchase or connection screen. */
@RunWith(RobolectricTestRunner.class)
public class StartButtonTest {
    MockWebServer server = new MockWebServer();
    Host host;

    @Before
    public void setUp() throws Exception {
        Host.serveAdsConfig(server);
        server.enqueue(new MockResponse().setResponseCode(404)); // the splash's ad config
        host = new Host();
    }

    @After
    public void tearDown() throws Exception {
        StorePurchases.clear();
        server.shutdown();
    }

    private Activity startScreenWithUsage(String usage) {
        host.launch();
        // Six seconds of looper time take the launch past the splash to the start screen, which is
        // then on top.
        host.run(6000);
        // The usage is saved once the start screen is up, so it is the value the press reads.
        BOOKER_SpManager.saveDataUsage(usage);
        return host.top();
    }

    private Intent pressStart(Activity startScreen) {
        startScreen.findViewById(R.id.imgStart).performClick();
        host.run(1000);
        return host.top().getIntent();
    }

    @Test
    public void usageAtTheServedLimitOpensThePurchaseScreenWithCase2() throws Exception {
        Activity startScreen = startScreenWithUsage("30.0");
        // The body holds name$value pairs joined by #; only vpn_go_data_limit is used, here 20,
        // and the usage of 30.0 is over it.
        server.enqueue(new MockResponse().setBody("other$1#vpn_go_data_limit$20"));

        Intent opened = pressStart(startScreen);

        server.takeRequest(); // the splash's ad config
        // The limits file's path is built from the package name.
        assertEquals("/AdsIDNew/com.fenmelia.unblock_tiktok.fast_vpn.txt", server.takeRequest().getPath());
        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
        assertEquals(2, opened.getIntExtra("case", 0));
        assertEquals(20.0, BOOKER_Functionalities.DATA_LIMIT, 0);
        // Going over the limit also sets the saved internet-limit flag.
        assertTrue(BOOKER_SpManager.getInternetLimit());
    }

    @Test
    public void noUsageOpensThePurchaseScreenWithCase1() {
        Activity startScreen = startScreenWithUsage("0.0");
        // notanumber cannot be parsed, so DATA_LIMIT keeps 50.0 and zero usage gives case 1.
        server.enqueue(new MockResponse().setBody("vpn_go_data_limit$notanumber"));

        Intent opened = pressStart(startScreen);

        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
        assertEquals(1, opened.getIntExtra("case", 0));
        assertEquals(50.0, BOOKER_Functionalities.DATA_LIMIT, 0);
    }

    @Test
    public void aConnectionLostInTheLimitsBodyStillOpensThePurchaseScreen() {
        Activity startScreen = startScreenWithUsage("0.0");
        // The connection drops partway through the body; the failed read still leads to the
        // purchase screen, with case 1 for zero usage.
        server.enqueue(new MockResponse().setBody("vpn_go_data_limit$20").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));

        Intent opened = pressStart(startScreen);

        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
        assertEquals(1, opened.getIntExtra("case", 0));
    }

    @Test
    public void premiumOpensTheConnectionScreen() {
        StorePurchases.own("vpn_monthly");
        Activity startScreen = startScreenWithUsage("0.0");
        server.enqueue(new MockResponse().setBody("vpn_go_data_limit$20"));

        pressStart(startScreen);

        assertTrue(BOOKER_SpManager.getPremium());
        assertEquals(BOOKER_ConnectionActivity.class, host.top().getClass());
    }

    @Test
    public void offlineShowsTheToastAndStartsNothing() {
        Activity startScreen = startScreenWithUsage("0.0");
        // Going offline after the start screen is up makes the press fail before any screen opens.
        host.setOnline(false);

        pressStart(startScreen);

        assertEquals("Please connect to the internet and try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(StartScreenActivity.class, host.top().getClass());
    }
}
