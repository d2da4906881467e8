/*
 * Drives the connection report and the disconnection screen after the app has launched to its
 * start screen, and also tests the traffic speed measurer and the speed formatter on their own.
 * Each test gets a new Host and a MockWebServer: a queued 404 answers the splash's request, and
 * then the ads config is served. The access keys are set before Host is built, so the launch saves
 * the Germany entry whose server the report shows. TrafficStats counters are shadowed: setUp
 * zeroes them, tests raise them to produce speeds, and tearDown puts them back to -1.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.android.client.BOOKER_ConnectionDetailActivity;
import org.fenvevel.android.client.DisconnectionActivity;
import org.fenvevel.speed.TrafficSpeedMeasurer;
import org.fenvevel.speed.VPNWIFI_Utils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The connection report with its live speeds, and the disconnection screen, opened over the start screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {
    /**
     * The report shows this key's host address as its city line, and the same key ends the Germany
     * entry passed to accessKeys.
     */
    static final String KEY = "ss://c2VjcmV0@192.0.2.7:8388";
    MockWebServer server = new MockWebServer();
    Host host;

    @Before
    public void setUp() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404)); // the splash's ad config
        Host.serveAdsConfig(server);
        // An entry takes the form country$city$code$key; the only entry here ends with the key
        // given as the first argument.
        Host.accessKeys(KEY, "Germany$Frankfurt$de$" + KEY);
        // A zero baseline makes every byte a test sets later count as new traffic for the
        // measurer.
        ShadowTrafficStats.setTotalTxBytes(0);
        ShadowTrafficStats.setTotalRxBytes(0);
        host = new Host();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("firestore.file");
        // -1 is the value TrafficStats returns when the counters are unsupported.
        ShadowTrafficStats.setTotalTxBytes(-1); // the shadow keeps its counters from test to test
        ShadowTrafficStats.setTotalRxBytes(-1);
        server.shutdown();
    }

    /** Starts the app (which saves the key and its country), then opens the screen over the start screen. */
    private Activity afterStart(Class<? extends Activity> screen) {
        host.launchToStartScreen();
        Activity activity = host.start(new Intent(host.app, screen));
        // Runs the new screen's posted work for 500 ms so that its texts and listeners are in
        // place before the caller checks them.
        host.run(500);
        return activity;
    }

    /**
     * Counts live threads named TrafficSpeedMeasurer, so a test can see whether leaving the report
     * stopped its measurer; the name must match the thread name the measurer sets.
     */
    private static long measurers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("TrafficSpeedMeasurer")).count();
    }

    @Test
    public void theReportShowsTheServerAndItsSpeedsWhileShown() throws Exception {
        Activity report = afterStart(BOOKER_ConnectionDetailActivity.class);
        assertEquals("Germany", ConnectionTest.text(report, R.id.txtCountryName));
        assertEquals("192.0.2.7", ConnectionTest.text(report, R.id.txtCityName));

        // With 20 KB sent and 20 MB received, the upload reads in KB/s and the download in MB/s,
        // because parseSpeed chooses the unit by size, as speedsReadInBytesOrBitsPerSecond shows.
        ShadowTrafficStats.setTotalTxBytes(20 * 1024); // little sent, much received
        ShadowTrafficStats.setTotalRxBytes(20 * 1024 * 1024);
        host.run(1000);
        assertTrue(ConnectionTest.text(report, R.id.txtUploadSpeed).endsWith(" KB/s"));
        assertTrue(ConnectionTest.text(report, R.id.txtDownloadSpeed).endsWith(" MB/s"));

        report.findViewById(R.id.imvRefresh).performClick();
        host.run(500);
        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
        // Refresh opens the purchase screen with case 1; the over-the-limit path in ServerListTest
        // uses case 2.
        assertEquals(1, host.top().getIntent().getIntExtra("case", 0));
        host.back();
        host.run(500);
        assertEquals(report, host.top());

        // The count is taken just before leaving, so the check below needs exactly one fewer
        // thread, whatever threads other tests left running.
        long running = measurers();
        report.findViewById(R.id.main_Back).performClick();
        host.run(500);
        assertEquals(StartScreenActivity.class, host.top().getClass());
        // Polls up to 20 times at 50 ms, about one second, because the measurer thread ends on its
        // own some time after it is stopped.
        for (int i = 0; i < 20 && measurers() == running; i++) Thread.sleep(50);
        assertEquals(running - 1, measurers());
    }

    @Test
    public void theDisconnectionScreenShowsTheStatusAndOffersPremium() {
        Activity screen = afterStart(DisconnectionActivity.class);
        List<String> texts = Host.screenTexts(screen.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("[imvDisconnect]", "[imvDisconnectText]", "VPN Status")));

        screen.findViewById(R.id.imvRefresh).performClick();
        host.run(500);
        assertEquals(BOOKER_PurchaseActivity.class, host.top().getClass());
        host.back();
        host.run(500);

        screen.findViewById(R.id.main_Back).performClick();
        host.run(500);
        assertEquals(StartScreenActivity.class, host.top().getClass());
    }

    @Test
    public void theMeasurerDividesTheNewBytesByTheTimeBetweenSamples() throws Exception {
        // ALL reads the total transmit and receive counters, which are the counters the shadow
        // sets below.
        TrafficSpeedMeasurer measurer = new TrafficSpeedMeasurer(TrafficSpeedMeasurer.TrafficType.ALL);
        double[] speeds = new double[2];
        CountDownLatch measured = new CountDownLatch(1);
        measurer.registerListener((up, down) -> {
            speeds[0] = up;
            speeds[1] = down;
            measured.countDown();
        });
        long before = System.currentTimeMillis(); // the measurer times by the wall clock
        measurer.startMeasuring();
        Thread.sleep(500);
        ShadowTrafficStats.setTotalTxBytes(3000);
        ShadowTrafficStats.setTotalRxBytes(12000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the next sample is due
        assertTrue(measured.await(5, TimeUnit.SECONDS));
        // The wall time from before the start until the callback is an upper bound on the interval
        // that the sample covered.
        double seconds = (System.currentTimeMillis() - before) / 1000.0;
        measurer.stopMeasuring();

        // 12000 received over 3000 sent gives 4.0 whatever the interval, because both counts are
        // divided by the same time.
        assertEquals(4.0, speeds[1] / speeds[0], 1e-9);
        // The sample covers at least the 500 ms sleep and at most the measured seconds, so the
        // upload lies between 3000/seconds and 6000 B/s; for example, 1.2 s allows 2500 to 6000.
        assertTrue(speeds[0] <= 3000 / 0.5 && speeds[0] >= 3000 / seconds);
    }

    @Test
    public void speedsReadInBytesOrBitsPerSecond() {
        assertEquals("512.0 B/s", VPNWIFI_Utils.parseSpeed(512, false));
        assertEquals("1.5 KB/s", VPNWIFI_Utils.parseSpeed(1536, false));
        assertEquals("2.0 MB/s", VPNWIFI_Utils.parseSpeed(2 * 1024 * 1024, false));
        // In bits, 1536 bytes are 12288 bits, and dividing by 1024 gives 12.0 Kb/s.
        assertEquals("12.0 Kb/s", VPNWIFI_Utils.parseSpeed(1536, true));
    }
}
