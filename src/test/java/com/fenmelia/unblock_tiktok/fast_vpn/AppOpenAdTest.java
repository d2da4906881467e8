package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.StorePurchases;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.MyApplication;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.PrivacyPolicyActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The app-open ad when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    MockWebServer server = new MockWebServer();
    Host host;
    /** Ends of app-open ad loads (the ad never fills), counted through the app's own listener. */
    int loadsEnded;

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404)); // the splash's ad config
        Host.serveAdsConfig(server);
        host = new Host();
    }

    @After
    public void tearDown() throws Exception {
        StorePurchases.clear();
        server.shutdown();
    }

    private void startScreen() {
        host.launchToStartScreen();
        ((MyApplication) host.app).showMaxAdIfAvailable(() -> loadsEnded++);
        host.run(500);
    }

    private int loadsOnReturn() {
        int before = loadsEnded;
        host.home();
        host.run(1000);
        host.returnToApp();
        host.run(500);
        return loadsEnded - before;
    }

    @Test
    public void returningToTheStartScreenLoadsTheAdAgain() {
        startScreen();

        assertEquals(1, loadsOnReturn());
        assertEquals(StartScreenActivity.class, host.top().getClass());
    }

    @Test
    public void aPremiumUserGetsNoAd() {
        StorePurchases.own("vpn_monthly");
        startScreen();

        assertEquals(0, loadsOnReturn());
    }

    @Test
    public void noAdOnThePrivacyPolicy() {
        startScreen();
        host.top().findViewById(R.id.imgPrivacyPolicy).performClick();
        host.run(500);
        assertEquals(PrivacyPolicyActivity.class, host.top().getClass());

        assertEquals(0, loadsOnReturn());
    }
}
