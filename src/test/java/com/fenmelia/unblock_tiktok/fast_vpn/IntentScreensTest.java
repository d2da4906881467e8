/*
 * Checks screens that only an explicit intent reaches: the older Splash, the BOOKER_MainActivity
 * page it opens for a result, and PurchaseBinamiActivity. Each test builds its own Host. The two
 * tests that need a MockWebServer for the ad config shut it down in finally, whatever the outcome.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.PurchaseBinamiActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.Splash;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.SplashNewActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.fenvevel.android.client.BOOKER_MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The older screens that only an intent opens: the old splash and the other purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    @Test
    public void oldSplashOpensThePageOnceFillsItsBarAndStaysOnTheStartScreen() throws Exception {
        // The first queued response is a 404, placed ahead of whatever serveAdsConfig adds.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404));
        Host.serveAdsConfig(server);
        try {
            // Unlike the second test, access keys are set before the Host is built.
            Host.accessKeys("k1", "US$New York$us$k2");
            Host host = new Host();
            Activity splash = host.start(new Intent(host.app, Splash.class));
            // The splash opens the page for a result with request code 100 and tags the intent
            // with from = SplashActivity.
            ShadowActivity.IntentForResult page = shadowOf(splash).peekNextStartedActivityForResult();
            assertEquals(100, page.requestCode);
            assertEquals(BOOKER_MainActivity.class.getName(), page.intent.getComponent().getClassName());
            assertEquals("SplashActivity", page.intent.getStringExtra("from"));

            host.run(6000); // the bar's runnable stops at 100, so the main looper comes to rest

            assertEquals(100, ((SeekBar) splash.findViewById(R.id.splashProgress)).getProgress());
            // Once the bar is full, the splash has moved on to the start screen.
            assertEquals(StartScreenActivity.class, host.top().getClass());
            host.run(15000); // the page hands back to this splash alone, and only once
            assertEquals(StartScreenActivity.class, host.top().getClass());
            // Across both waits the page was created exactly once and SplashNewActivity never was,
            // so the page's hand-back goes only to the old splash.
            assertEquals(1, Collections.frequency(host.created, BOOKER_MainActivity.class));
            assertFalse(host.created.contains(SplashNewActivity.class));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void thePageOpenedFromElsewhereHandsBackToTheSplashOnADeviceWithNoVpn() throws Exception {
        MockWebServer server = new MockWebServer(); // the splash's ad config: it waits for it
        Host.serveAdsConfig(server);
        System.clearProperty("firestore.file"); // no access keys: the page hands back at once
        try {
            Host host = new Host();
            shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setNetworkInfo(ConnectivityManager.TYPE_VPN, null); // the device has no VPN network
            // Here from is Notification instead of SplashActivity, and the hand-back is expected
            // to create SplashNewActivity. The first test, where the page is opened from the
            // splash, never sees that screen.
            host.start(new Intent(host.app, BOOKER_MainActivity.class).putExtra("from", "Notification"));
            host.run(1000); // the page's status poller reads the VPN each 500 ms

            assertTrue(host.created.contains(SplashNewActivity.class));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void purchaseBinamiShowsItsLayoutFullScreen() {
        Host host = new Host();
        // run(200) lets the screen finish its setup before the checks.
        Activity purchase = host.start(new Intent(host.app, PurchaseBinamiActivity.class));
        host.run(200);

        assertEquals(PurchaseBinamiActivity.class, host.top().getClass());
        // The first child of the content frame is the layout's root view, which must be a
        // ConstraintLayout.
        View content = ((ViewGroup) purchase.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof ConstraintLayout);
        // FLAG_FULLSCREEN is a single bit among the window flags, so it is masked out and tested
        // for non-zero.
        assertTrue((purchase.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
