/*
 * Runs a network speed test screen. A background thread reads the speed-test, telemetry and
 * server-list JSON from assets, builds the shared Speedtest instance and asks it to pick a server.
 * The test then starts against the first server that answered a ping. Test callbacks post their
 * view updates to the UI thread, where they set speed text, gauges and arrow rotations. Three
 * full-screen pages are swapped by a cross-fade in transition(), which serialises itself through
 * transitionBusy and currentPage. A failure in loading, server selection or the test installs a
 * one-shot retry listener on the check-again image that restarts from pageInit().
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.core.Speedtest;
import com.fenmelia.unblock_tiktok.fast_vpn.core.config.SpeedtestConfig;
import com.fenmelia.unblock_tiktok.fast_vpn.core.config.TelemetryConfig;
import com.fenmelia.unblock_tiktok.fast_vpn.core.serverSelector.TestPoint;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivitySpeedTestBinding;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.utils.Resizer;

public class SpeedTestActivity extends AppCompatActivity {


    ActivitySpeedTestBinding speedTestBinding;
    Context context;
    /**
     * Layout id of the page now shown. -1 means no page yet, so the first transition only fades
     * the new page in.
     */
    private int currentPage = -1;
    /**
     * Set true when a fade starts and cleared on the UI thread when it ends. While it is true,
     * further transition() calls are re-posted instead of run.
     */
    private boolean transitionBusy = false;
    /**
     * Duration in milliseconds of every page cross-fade.
     */
    private final int TRANSITION_LENGTH = 300;
    /**
     * Set once the test page is reached, so that coming back to the activity re-runs
     * initialization and a fresh test.
     */
    private boolean reinitOnResume = false;
    /**
     * Static, so pageInit() can find and abort a test started earlier before it replaces the
     * instance.
     */
    public static Speedtest speedtest = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedTestBinding = ActivitySpeedTestBinding.inflate(getLayoutInflater());
        setContentView(speedTestBinding.getRoot());
        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);

        // init() must run first because it sets context, which pageTest() later passes to
        // getCurrentSsid().
        init();
        pageInit();
    }

    private void init() {
        context = SpeedTestActivity.this;
        // Placeholder until pageTest() writes the real SSID.
        speedTestBinding.txtWifi.setText(WifiManager.UNKNOWN_SSID);
        Glide.with(context).load(R.drawable.connecting_gif).into(speedTestBinding.imgConnectingGif);
    }

    private void pageInit() {
        // Asset reads and server selection block, so they run off the UI thread and post their
        // view changes through runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(() -> transition(R.id.constraintPageInit, TRANSITION_LENGTH));
                speedTestBinding.imgBackButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                runOnUiThread(()->speedTestBinding.txtInit.setText("Loading"));

                try {

                    // readFileFromAssets() returns the whole asset as one string with its line
                    // breaks removed.
                    String speedtestConfig = readFileFromAssets("SpeedtestConfig.json");
                    JSONObject spc = new JSONObject(speedtestConfig);
                    SpeedtestConfig speedtestConfigObj = new SpeedtestConfig(spc);

                    String telemetryConfig = readFileFromAssets("TelemetryConfig.json");
                    JSONObject tc = new JSONObject(telemetryConfig);
                    TelemetryConfig telemetryConfigObj = new TelemetryConfig(tc);

                    if (telemetryConfigObj.getTelemetryLevel().equals("disabled")) {
                        runOnUiThread(() -> {
                        });
                    }


                    // Aborts the previous test so two never run at once. Errors from abort are
                    // swallowed so they cannot stop initialization.
                    if (speedtest != null) {
                        try {
                            speedtest.abort();
                        } catch (Throwable t) {
                        }
                    }
                    speedtest = new Speedtest();

                    speedtest.setSpeedtestConfig(speedtestConfigObj);
                    speedtest.setTelemetryConfig(telemetryConfigObj);

                    String serverListJson = readFileFromAssets("ServerList.json");

                    // A server list that starts with a quote is passed to loadServerList with its
                    // first and last characters stripped; a 10-character file passes its 8 inner
                    // characters. Any other content is parsed as a JSON array of test point
                    // objects.
                    if (serverListJson.startsWith("\"") || serverListJson.startsWith("'")) {
                        if (!speedtest.loadServerList(serverListJson.substring(1, serverListJson.length() - 1))) {
                            throw new Exception("Failed to load server list");
                        }
                    } else {
                        JSONArray serverArray = new JSONArray(serverListJson);
                        // An empty array is treated as a failure and takes the catch path below.
                        if (serverArray.length() == 0) {
                            throw new Exception("No test points");
                        }
                        ArrayList<TestPoint> testPoints = new ArrayList<>();
                        for (int i = 0; i < serverArray.length(); i++) {
                            testPoints.add(new TestPoint(serverArray.getJSONObject(i)));
                        }
                        speedtest.addTestPoints(testPoints.toArray(new TestPoint[0]));
                    }

                    // Each letter enables one result area: D for download, U for upload, P for
                    // ping. An order of "PD" hides only the upload area.
                    String testOrder = speedtestConfigObj.getTest_order();
                    runOnUiThread(() -> {
                        if (!testOrder.contains("D")) hideView(R.id.constraintDlArea);
                        if (!testOrder.contains("U")) hideView(R.id.constraintUlArea);
                        if (!testOrder.contains("P")) hideView(R.id.constraintPingArea);
                        if (!testOrder.contains("I")) {

                        }
                    });


                } catch (Throwable t) {
                    // Any parse or load failure ends here. The shared test is cleared and a retry
                    // listener is installed that calls pageInit() and then removes itself, so
                    // extra taps do not start more initializations.
                    System.err.println(t);
                    speedtest = null;
                    runOnUiThread(() -> {
                        speedTestBinding.imgCheckAgain.setOnClickListener(view -> {
                            pageInit();
                            speedTestBinding.imgCheckAgain.setOnClickListener(null);
                        });
                    });

                    // Returning here keeps selectServer from being called on the now-null
                    // speedtest.
                    return;
                }

                runOnUiThread(() -> {
                    speedTestBinding.txtInit.setText(R.string.init_selecting);
                });

                // The handler may be called off the UI thread, so it posts its work. A null server
                // means selection found nothing, and the retry path is installed.
                speedtest.selectServer(new Speedtest.ServerSelectedHandler() {
                    @Override
                    public void onServerSelected(TestPoint server) {
                        runOnUiThread(() -> {
                            if (server == null) {
                                speedTestBinding.imgCheckAgain.setOnClickListener(view -> {
                                    pageInit();
                                    speedTestBinding.imgCheckAgain.setOnClickListener(null);
                                });
                            } else {

                                pageServerSelect(server, speedtest.getTestPoints());

                            }
                        });
                    }
                });
            }
        }.start();
    }

    private void pageServerSelect(TestPoint selectedServer, TestPoint[] testPoints) {
        transition(R.id.constraintPageServerSelect, TRANSITION_LENGTH);
        // From here on, leaving and resuming the activity restarts the whole flow.
        reinitOnResume = true;

        ArrayList<TestPoint> pingableServers = new ArrayList<TestPoint>();
        for (TestPoint t : testPoints) {
            // A ping of -1 marks a test point that did not respond, so it is left out.
            if (t.getPing() != -1) {
                pingableServers.add(t);
            }
        }

        ArrayList<String> pingableServerNames = new ArrayList<String>();
        for (TestPoint t : pingableServers) {
            pingableServerNames.add(t.getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SpeedTestActivity.this, android.R.layout.simple_spinner_dropdown_item, pingableServerNames.toArray(new String[0]));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The test starts at once on the first pingable server, in the order getTestPoints()
        // returned them.
        pageTest(pingableServers.get(0));
        // Retry resets both arrows to 0 degrees and reruns on the same server.
        speedTestBinding.imgCheckAgain.setOnClickListener(view -> {
            speedTestBinding.imgDlArrow.animate().rotation(0).start();
            speedTestBinding.imgUlArrow.animate().rotation(0).start();
            pageTest(pingableServers.get(0));
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopLockTask();
        finish();
    }

    private void pageTest(TestPoint server) {
        transition(R.id.constraintPageTest, TRANSITION_LENGTH);

        // The server must be set before start() so the test targets it.
        speedtest.setSelectedServer(server);

        // Resets the fields to zero in device format, for example "0.00".
        speedTestBinding.txtDlSpeed.setText(format(0));
        speedTestBinding.txtWifi.setText(format(0));
        speedTestBinding.txtUlSpeed.setText(format(0));
        speedTestBinding.txtPing.setText(format(0));
        // WifiInfo SSIDs are usually returned wrapped in double quotes, so the quotes are stripped
        // for display.
        speedTestBinding.txtWifi.setText(getCurrentSsid(context).replace("\"", ""));

        speedTestBinding.txtJitter.setText(format(0));

        speedTestBinding.dlGauge.setValue(0);
        speedTestBinding.ulGauge.setValue(0);

        speedtest.start(new Speedtest.SpeedtestHandler() {
            @Override
            public void onDownloadUpdate(double dl, double progress) {
                runOnUiThread(() -> {
                    // Progress 0 means the phase has just begun, so the text shows "..." and the
                    // gauge stays at 0.
                    speedTestBinding.txtDlSpeed.setText(progress == 0 ? "..." : format(dl));
                    speedTestBinding.dlGauge.setValue(progress == 0 ? 0 : mbpsToGauge(dl));

                    // The arrow turns progress × 80 degrees, so a progress of 0.5 turns it 40
                    // degrees.
                    speedTestBinding.imgDlArrow.animate().rotation((float) (progress * 80)).start();
                });
            }

            @Override
            public void onUploadUpdate(double ul, double progress) {
                runOnUiThread(() -> {
                    speedTestBinding.txtUlSpeed.setText(progress == 0 ? "..." : format(ul));
                    speedTestBinding.ulGauge.setValue(progress == 0 ? 0 : mbpsToGauge(ul));

                    // Upload uses a 30-degree scale, so a progress of 1.0 gives 30 degrees.
                    speedTestBinding.imgUlArrow.animate().rotation((float) (progress * 30)).start();
                });
            }

            @Override
            public void onPingJitterUpdate(double ping, double jitter, double progress) {

                runOnUiThread(() -> {
                    speedTestBinding.txtPing.setText(progress == 0 ? "..." : format(ping));
                    speedTestBinding.txtJitter.setText(progress == 0 ? "..." : format(jitter));
                });
            }

            @Override
            public void onIPInfoUpdate(String IPInfo) {

            }

            @Override
            public void onTestIDReceived(String testId, String resultURL) {
                if (resultURL != null && !resultURL.isEmpty() && testId != null && !testId.isEmpty()) {
                    runOnUiThread(() -> {
                    });
                }
            }

            @Override
            public void onEnd() {
                runOnUiThread(() -> {
                });

                final long startT = java.lang.System.currentTimeMillis();
                final long endT = startT + TRANSITION_LENGTH;
                new Thread() {
                    @Override
                    public void run() {
                        while (java.lang.System.currentTimeMillis() < endT) {
                            long time = java.lang.System.currentTimeMillis();

                            runOnUiThread(() -> {
                            });

                            try {
                                sleep(10);
                            } catch (Throwable t) {
                            }
                        }
                    }
                }.start();
            }

            @Override
            public void onCriticalFailure(String err) {
                // A critical failure installs the same one-shot retry as an initialization
                // failure.
                runOnUiThread(() -> {
                    speedTestBinding.imgCheckAgain.setOnClickListener(view -> {
                        pageInit();
                        speedTestBinding.imgCheckAgain.setOnClickListener(null);
                    });
                });
            }
        });
    }

    /**
     * Values below 10 get two decimals and values below 100 get one; larger values are rounded to
     * a whole number. So 3.456 gives "3.46", 42.37 gives "42.4" and 123.6 gives "124". Only the
     * first two cases use the locale's decimal separator.
     */
    private String format(double d) {
        // to have number format of device locale
        Locale deviceLocale;
        // API 24 and later take the first locale of the list; older versions use the single
        // configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            deviceLocale = getResources().getConfiguration().getLocales().get(0);
        else
            deviceLocale = getResources().getConfiguration().locale;

        if (d < 10) {
            return String.format(deviceLocale, "%.2f", d);
        } else if (d < 100) {
            return String.format(deviceLocale, "%.1f", d);
        } else {
            return "" + Math.round(d);
        }
    }

    /**
     * Maps 0 Mbps to 0 and approaches 1000 without reaching it. For 25 Mbps: sqrt is 5, 1.3^5 is
     * about 3.713, 1/3.713 is about 0.269, and 1000 × 0.731 is cast to 730.
     */
    private int mbpsToGauge(double mbps) {
        // this is just for logarithmic visual scaling of the gauge
        return (int) (1000 * (1 - (1 / (Math.pow(1.3, Math.sqrt(mbps))))));
    }

    private String readFileFromAssets(String fn) throws Exception {
        BufferedReader br = new BufferedReader(new InputStreamReader(getAssets().open(fn)));
        StringBuilder sb = new StringBuilder();
        try {
            // readLine() drops line terminators and none are added back, so the lines are joined
            // directly.
            for (String line; (line = br.readLine()) != null; sb.append(line)) ;
        } catch (EOFException e) {
            // do nothing
        } finally {
            // The reader is closed even when reading throws. An EOFException is treated as the end
            // of the data.
            br.close();
        }
        return sb.toString();
    }

    private void hideView(int r) {
        View view = findViewById(r);
        // An id not found in the current layout is ignored.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (reinitOnResume) {
            // The flag is cleared first so each resume triggers at most one restart.
            reinitOnResume = false;
            pageInit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // speedtest can be null after a failed initialization. The catch absorbs that along with
        // any error from abort().
        try {
            speedtest.abort();
        } catch (Throwable t) {
        }
    }

    /**
     * While another transition is busy, the UI thread repeats this call after 10 ms, so waiting
     * transitions run in the order they were asked for.
     */
    private void transition(int pageID, int duration) {
        if (transitionBusy) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> transition(pageID, duration), 10);
            return;
        }
        // A request for the page already shown returns without marking a transition busy.
        if (pageID == currentPage) return;
        // All shown callers reach this on the UI thread, the same thread that clears the flag.
        transitionBusy = true;

        ViewGroup previousPage = null;
        // An id of -1 yields a null view, so only the other page fades.
        if (currentPage != -1) previousPage = findViewById(currentPage);
        ViewGroup newPage = null;
        if (pageID != -1) newPage = findViewById(pageID);

        final ViewGroup finalPreviousPage = previousPage;
        final ViewGroup finalNewPage = newPage;

        // A worker thread drives the fade by posting alpha updates about every 10 ms.
        new Thread() {
            @Override
            public void run() {
                long before = java.lang.System.currentTimeMillis();
                long endTime = before + duration;

                runOnUiThread(() -> {
                    if (finalNewPage != null) {
                        finalNewPage.setAlpha(0);
                        finalNewPage.setVisibility(View.VISIBLE);
                    }
                    if (finalPreviousPage != null) {
                        finalPreviousPage.setAlpha(1);
                    }
                });

                long time = before;
                while (time < endTime) {
                    time = java.lang.System.currentTimeMillis();

                    // The ratio falls from 1 toward 0. With 150 ms left of 300 it is 0.5, so both
                    // pages sit at half alpha.
                    final float ratio = (float) (endTime - time) / (float) duration;
                    runOnUiThread(() -> {
                        if (finalNewPage != null) {
                            finalNewPage.setAlpha(1 - ratio);
                        }
                        if (finalPreviousPage != null) {
                            finalPreviousPage.setAlpha(ratio);
                        }
                    });

                    try {
                        sleep(10);
                    } catch (Throwable t) {
                    }
                }

                // currentPage is updated before the busy flag is cleared, so a queued call
                // compares against the new page.
                currentPage = pageID;
                // Sets exact final alphas and hides the old page, then frees the next queued
                // transition.
                runOnUiThread(() -> {
                    if (finalPreviousPage != null) {
                        finalPreviousPage.setAlpha(0);
                        finalPreviousPage.setVisibility(View.INVISIBLE);
                    }
                    if (finalNewPage != null) {
                        finalNewPage.setAlpha(1);
                    }

                    transitionBusy = false;
                });
            }
        }.start();
    }

    /**
     * Returns "Unknown" unless the Wi-Fi network is connected and reports a non-empty SSID. A
     * returned SSID may still be wrapped in quotes.
     */
    public static String getCurrentSsid(Context context) {
        String ssid = "Unknown";
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnected()) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                ssid = connectionInfo.getSSID();
            }
        }
        return ssid;
    }
}
