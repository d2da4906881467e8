/*
 * Launches the app against a mock server that answers the splash's ad config request, then checks
 * what lands in AdsVariable and the bdcPref cache and which screen follows. Before each launch the
 * cache already holds older values, so the tests can tell served values from cached ones.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.fenvevel.ads_utils.AdsVariable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The remote ad config that the splash fetches. */
@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {
    MockWebServer server = new MockWebServer();
    Host host;
    SharedPreferences cache;

    @Before
    public void setUp() throws Exception {
        Host.serveAdsConfig(server);
        host = new Host();
        cache = host.app.getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
        // commit writes synchronously, so the app reads these values when it launches.
        cache.edit().putString("appLovin_start", "cached-start").putString("pubid", "cached-pub").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void servedValuesLandInAdsVariableAndTheCache() throws Exception {
        // Entries split on # and key from value on $; spaces around entries are trimmed, an empty
        // value gives an empty string and an unknown key changes nothing that is checked.
        server.enqueue(new MockResponse().setBody(" appLovin_start$start-1 #pubid$pub-1#appLovin_list$#unknown$x "));
        host.launch();
        host.run(6000);

        assertEquals("/AdsID/com.fenmelia.unblock_tiktok.fast_vpnV34.txt", server.takeRequest().getPath());
        assertEquals("start-1", AdsVariable.appLovin_start);
        assertEquals("pub-1", AdsVariable.pubId);
        assertEquals("", AdsVariable.appLovin_list);
        assertEquals("start-1", cache.getString("appLovin_start", null));
        assertEquals("pub-1", cache.getString("pubid", null));
        // A key that the response leaves out is cached with the value 11.
        assertEquals("11", cache.getString("appLovin_exit", null));
        assertEquals(StartScreenActivity.class, host.top().getClass());
    }

    @Test
    public void aFailedFetchGoesOnWithTheCachedValues() {
        // A 500 is ignored even with a readable body, and the splash still moves on.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("appLovin_start$served"));
        host.launch();
        host.run(6000);

        assertEquals("cached-start", AdsVariable.appLovin_start);
        assertEquals("cached-pub", AdsVariable.pubId);
        assertEquals(StartScreenActivity.class, host.top().getClass());
    }
}
