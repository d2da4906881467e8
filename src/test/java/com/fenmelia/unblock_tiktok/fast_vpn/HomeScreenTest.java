/*
 * Opens the home screen and taps both of its buttons, checking that a tap within 1500 ms of the
 * other is dropped while a later one opens its screen.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.HomeActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.SpeedTestActivity;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's two buttons, which share one guard against taps within 1500 ms. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    Host host = new Host();

    @After
    public void tearDown() {
        // Stops a speed test left running so it cannot spill into the next test.
        if (SpeedTestActivity.speedtest != null) SpeedTestActivity.speedtest.abort();
        System.clearProperty("speedtest.server");
    }

    @Test
    public void vpnOpensTheConnectionScreenAndSpeedTestTheSpeedTestOnceTheGuardHasPassed() {
        // Points the speed test at a local address that nothing serves, so no real network is
        // used.
        System.setProperty("speedtest.server", "http://127.0.0.1:1/");
        Activity home = host.start(new Intent(host.app, HomeActivity.class));
        host.run(2000);

        home.findViewById(R.id.imgVpn).performClick();
        home.findViewById(R.id.imgSpeedTest).performClick(); // within 1500 ms of the first tap
        host.run(200);
        assertEquals(BOOKER_ConnectionActivity.class, host.top().getClass());
        host.back();
        assertEquals(HomeActivity.class, host.top().getClass());

        // Waits out the guard before the second tap.
        host.run(1500);
        home.findViewById(R.id.imgSpeedTest).performClick();
        host.run(200);
        assertEquals(SpeedTestActivity.class, host.top().getClass());
    }
}
