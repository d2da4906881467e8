/*
 * Checks when the app-open manager loads an ad as the app comes back from the background. Each
 * test reaches the start screen, wraps the manager's ad listener to count failed loads, then sends
 * the app home and back and counts the loads that this return caused.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.StorePurchases;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.MyApplication;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.PrivacyPolicyActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The app-open ad when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    MockWebServer server = new MockWebServer();
    Host host;
    /** Ends of app-open ad loads (the ad never fills), counted between the ad and the app's manager. */
    int loadsEnded;
    /** Calls of the listener that the start screen's caller gave showMaxAdIfAvailable. */
    int completed;

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404)); // the splash's ad config
        Host.serveAdsConfig(server);
        host = new Host();
    }

    @After
    public void tearDown() throws Exception {
        // Purchases are static, so one left owned would make later tests premium.
        StorePurchases.clear();
        server.shutdown();
    }

    private void startScreen() throws Exception {
        host.launchToStartScreen();
        MyApplication.MaxAppOpenManager manager = ((MyApplication) host.app).maxAppOpenManager;
        // The manager's ad is private; reflection reaches it to put the counting listener in.
        Field ad = MyApplication.MaxAppOpenManager.class.getDeclaredField("appOpenAd");
        ad.setAccessible(true);
        ((MaxAppOpenAd) ad.get(manager)).setListener((MaxAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MaxAdListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAdLoadFailed")) loadsEnded++;
                    // Every call is forwarded to the manager, so its own handling of the ad still
                    // runs.
                    return method.invoke(manager, args);
                }));
        ((MyApplication) host.app).showMaxAdIfAvailable(() -> completed++);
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
    public void returningToTheStartScreenLoadsTheAdAgain() throws Exception {
        startScreen();

        // One failed load per return shows that the ad was asked for again.
        assertEquals(1, loadsOnReturn());
        assertEquals(StartScreenActivity.class, host.top().getClass());
        assertEquals(1, completed); // the caller's listener ran for its own load, not for this one
    }

    @Test
    public void aPremiumUserGetsNoAd() throws Exception {
        // Owned before launch, so the app knows the user is premium from the start.
        StorePurchases.own("vpn_monthly");
        startScreen();

        assertEquals(0, loadsOnReturn());
    }

    @Test
    public void noAdOnThePrivacyPolicy() throws Exception {
        startScreen();
        // Opens the privacy policy from the start screen, so the return happens on that screen.
        host.top().findViewById(R.id.imgPrivacyPolicy).performClick();
        host.run(500);
        assertEquals(PrivacyPolicyActivity.class, host.top().getClass());

        // No load there: the privacy policy screen is left out of app-open ads.
        assertEquals(0, loadsOnReturn());
    }
}
