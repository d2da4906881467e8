/*
 * Runs the speed test screen against a MockWebServer whose address is placed in the
 * speedtest.server system property before the screen starts. One test throttles both directions
 * and delays every ping's headers, so the speeds and the ping fall in known ranges, and it also
 * checks the order of requests; another removes the Wi-Fi network info; a third starts against a
 * closed port and checks the retry. tearDown aborts the static speedtest and clears the property,
 * so a run does not spill into the next test.
 */
package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.SpeedTestActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The speed test against a server on this machine (speedtest.server), and against one that is down. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreenTest {
    Host host = new Host();
    MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        if (SpeedTestActivity.speedtest != null) SpeedTestActivity.speedtest.abort();
        System.clearProperty("speedtest.server");
        server.shutdown();
    }

    private Activity startAgainst(String address) {
        // The property is set before the screen starts, so the run uses this address.
        System.setProperty("speedtest.server", address);
        return host.start(new Intent(host.app, SpeedTestActivity.class));
    }

    /**
     * Polls up to 300 times, each with 100 ms of looper time and a 20 ms sleep, and returns
     * whether or not the condition held; callers assert afterwards.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            host.run(100);
            Thread.sleep(20);
        }
    }

    /**
     * Fails with NumberFormatException if the field still holds a placeholder such as "...".
     */
    private static double number(Activity a, int id) {
        return Double.parseDouble(((TextView) a.findViewById(id)).getText().toString());
    }

    @Test
    public void speedsAndPingFollowFromWhatTheServerServed() throws Exception {
        // 125 000 bytes every 100 ms both ways: 1 000 000 bytes take 0.7 to 0.8 s, 10 to 11.4 Mbps.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse peek() { // how the server reads request bodies
                // Throttling request bodies caps the upload at the same 1.25 MB/s as the download.
                return new MockResponse().throttleBody(125_000, 100, TimeUnit.MILLISECONDS);
            }

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    // Delaying the headers by 100 ms makes every ping take at least 100 ms, which
                    // is the lower bound checked below.
                    case "/ping": return new MockResponse().setHeadersDelay(100, TimeUnit.MILLISECONDS);
                    case "/ip": return new MockResponse().setBody("203.0.113.7");
                    case "/download": return new MockResponse().setBody(new Buffer().write(new byte[1_000_000]))
                            .throttleBody(125_000, 100, TimeUnit.MILLISECONDS);
                    default: return new MockResponse();
                }
            }
        });
        server.start();
        Activity test = startAgainst(server.url("/").toString());
        TextView ul = test.findViewById(R.id.txtUlSpeed);
        // Upload is the last value filled, so the wait ends once it shows a number other than the
        // placeholders 0.00 or "...".
        waitFor(() -> ul.getText().length() > 0 && !ul.getText().toString().matches("0\\.00|\\.\\.\\."));

        double dl = number(test, R.id.txtDlSpeed), up = number(test, R.id.txtUlSpeed);
        // 1 000 000 bytes is 8 Mbit, which gives 10 to 11.4 Mbps over 0.7 to 0.8 s; the lower
        // bound of 7 leaves room for slower runs.
        assertTrue("download " + dl, dl > 7 && dl < 11.5);
        assertTrue("upload " + up, up > 7 && up < 11.5);
        double ping = number(test, R.id.txtPing), jitter = number(test, R.id.txtJitter);
        assertTrue("ping " + ping, ping >= 100 && ping < 150);
        // Jitter stays small because every ping has the same fixed delay.
        assertTrue("jitter " + jitter, jitter < 20);
        List<String> paths = new ArrayList<>();
        // Takes every recorded request in the order it arrived.
        for (int i = server.getRequestCount(); i > 0; i--) {
            RecordedRequest r = server.takeRequest();
            paths.add(r.getPath());
            if (r.getPath().equals("/upload")) assertEquals(1_000_000, r.getBodySize());
        }
        // One ping, the address lookup, five more pings, then the download and the upload.
        assertEquals(List.of("/ping", "/ip", "/ping", "/ping", "/ping", "/ping", "/ping", "/download", "/upload"), paths);
        host.run(100);
        Thread.sleep(500); // the page fades have settled
        host.run(100);
        List<String> shown = Host.screenTexts(test.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Download Mbps", "Upload Mbps", "Ping", "Jitter", ul.getText().toString())));
    }

    @Test
    public void aDeviceWithoutWifiShowsItsNetworkAsUnknown() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse();
            }
        });
        server.start();
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no Wi-Fi network info, the screen names the network Unknown.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Activity test = startAgainst(server.url("/").toString());
        TextView wifi = test.findViewById(R.id.txtWifi);
        waitFor(() -> wifi.getText().toString().equals("Unknown"));

        assertEquals("Unknown", wifi.getText().toString());
    }

    @Test
    public void aServerThatDoesNotAnswerLeavesSelectingWithCheckAgainToRetry() throws Exception {
        // Starting and shutting down the server leaves a known port with nothing listening on it.
        server.start();
        int port = server.getPort();
        server.shutdown();
        Activity test = startAgainst("http://127.0.0.1:" + port + "/");
        View checkAgain = test.findViewById(R.id.imgCheckAgain);
        waitFor(checkAgain::hasOnClickListeners);

        assertEquals(test.getString(R.string.init_selecting), ((TextView) test.findViewById(R.id.txtInit)).getText().toString());
        // Without an answer, the screen stays on its selecting text and does not show the test
        // page.
        assertNotEquals(View.VISIBLE, test.findViewById(R.id.constraintPageTest).getVisibility());

        server = new MockWebServer();
        // A new server on the same port lets check again reach it, and the retry opens with a
        // ping.
        server.start(port);
        checkAgain.performClick();
        assertEquals("/ping", server.takeRequest(10, TimeUnit.SECONDS).getPath());
    }
}
