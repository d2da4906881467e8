/*
 * Robolectric tests of the app's launch: each builds a fresh Host, launches the app and runs it
 * for 6000. Each then expects StartScreenActivity on top, whether or not a key was found and
 * whether or not a VPN network exists. setUp queues the fake server's answers, and tearDown clears
 * the firestore.file property so no test inherits it.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.fenvevel.BOOKER_SpManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The start job: splash, access keys, the page, back to the splash and on to the start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // MockWebServer answers in queue order, so the first request it gets is the 404, ahead of
        // whatever Host.serveAdsConfig adds.
        server.enqueue(new MockResponse().setResponseCode(404));
        Host.serveAdsConfig(server);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("firestore.file");
        server.shutdown();
    }

    @Test
    public void keyFromFirestoreGoesToThePageAndTheStartScreenOpens() throws Exception {
        Host.accessKeys("ss://only-key", "Germany$Frankfurt$de$ss://only-key");

        Host host = new Host();
        host.launch();
        host.run(6000);

        assertEquals(StartScreenActivity.class, host.top().getClass());
        assertEquals("ss://only-key", BOOKER_SpManager.getKey());
        assertEquals("Frankfurt", BOOKER_SpManager.getCityName());
        assertTrue(host.pageCalls.contains("javascript:customMethod('ss://only-key')"));
    }

    @Test
    public void withoutAnyKeyTheStartScreenStillOpens() {
        Host host = new Host();
        host.launch();
        host.run(6000);

        assertEquals(StartScreenActivity.class, host.top().getClass());
        assertTrue(host.pageCalls.isEmpty());
    }

    @Test
    public void withNoVpnNetworkTheStartScreenStillOpens() {
        Host host = new Host();
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, null); // as on a device that never had a VPN
        host.launch();
        host.run(6000);

        assertEquals(StartScreenActivity.class, host.top().getClass());
    }
}
