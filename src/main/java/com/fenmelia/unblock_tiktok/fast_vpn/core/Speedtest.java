package com.fenmelia.unblock_tiktok.fast_vpn.core;

import com.fenmelia.unblock_tiktok.fast_vpn.core.config.SpeedtestConfig;
import com.fenmelia.unblock_tiktok.fast_vpn.core.config.TelemetryConfig;
import com.fenmelia.unblock_tiktok.fast_vpn.core.serverSelector.TestPoint;

import org.json.JSONArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The speed test engine. Server selection pings every test point once and picks the fastest; a test
 * then runs the configured order against the selected server over HTTP, timed here: pings, a
 * download of the byte stream the server sends, an upload of a body of zeros, an ip info request.
 * Both run on their own thread and report through their handler.
 */
public class Speedtest {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    private final ArrayList<TestPoint> testPoints = new ArrayList<>();
    private SpeedtestConfig config = new SpeedtestConfig(new org.json.JSONObject());
    private TelemetryConfig telemetryConfig;
    private TestPoint selectedServer;
    private volatile boolean aborted;
    private volatile Call current;

    public interface ServerSelectedHandler {
        /** The server with the lowest ping, or null when none answered. */
        void onServerSelected(TestPoint server);
    }

    public interface SpeedtestHandler {
        /** Speeds in Mbps, pings in ms; progress runs from 0 (phase begun) to 1 (phase done). */
        void onDownloadUpdate(double dl, double progress);

        void onUploadUpdate(double ul, double progress);

        void onPingJitterUpdate(double ping, double jitter, double progress);

        void onIPInfoUpdate(String ipInfo);

        /** Only with telemetry, which this engine does not send. */
        void onTestIDReceived(String testId, String resultURL);

        void onEnd();

        void onCriticalFailure(String err);
    }

    public void setSpeedtestConfig(SpeedtestConfig config) {
        this.config = config;
    }

    public void setTelemetryConfig(TelemetryConfig telemetryConfig) {
        this.telemetryConfig = telemetryConfig;
    }

    public void addTestPoints(TestPoint[] points) {
        testPoints.addAll(Arrays.asList(points));
    }

    /** Adds the test points of the JSON array served at the given address. */
    public boolean loadServerList(String url) {
        try (Response response = execute(new Request.Builder().url(url).build())) {
            JSONArray array = new JSONArray(response.body().string());
            for (int i = 0; i < array.length(); i++) testPoints.add(new TestPoint(array.getJSONObject(i)));
            return array.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public TestPoint[] getTestPoints() {
        return testPoints.toArray(new TestPoint[0]);
    }

    public void setSelectedServer(TestPoint server) {
        selectedServer = server;
    }

    public void selectServer(ServerSelectedHandler handler) {
        new Thread(() -> {
            TestPoint best = null;
            for (TestPoint t : testPoints) {
                try {
                    t.setPing(ping(t));
                    if (best == null || t.getPing() < best.getPing()) best = t;
                } catch (Exception e) {
                    t.setPing(-1);
                }
            }
            if (!aborted) handler.onServerSelected(best);
        }).start();
    }

    public void start(SpeedtestHandler handler) {
        aborted = false;
        TestPoint server = selectedServer;
        new Thread(() -> {
            try {
                for (char c : config.getTest_order().toCharArray()) {
                    if (aborted) return;
                    if (c == 'I') ipInfo(server, handler);
                    else if (c == 'P') pingJitter(server, handler);
                    else if (c == 'D') download(server, handler);
                    else if (c == 'U') upload(server, handler);
                }
                if (!aborted) handler.onEnd();
            } catch (Exception e) {
                if (!aborted) handler.onCriticalFailure(e.toString());
            }
        }).start();
    }

    public void abort() {
        aborted = true;
        Call call = current;
        if (call != null) call.cancel();
    }

    private Response execute(Request request) throws IOException {
        Call call = client.newCall(request);
        current = call;
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " from " + request.url());
        }
        return response;
    }

    /** Milliseconds from sending a ping request to its answer. */
    private double ping(TestPoint server) throws IOException {
        long t0 = System.nanoTime();
        try (Response ignored = execute(new Request.Builder().url(server.getPingURL()).build())) {
            return (System.nanoTime() - t0) / 1e6;
        }
    }

    private static double mbps(long bytes, long nanos) {
        return bytes * 8 / 1e6 / (nanos / 1e9);
    }

    private void ipInfo(TestPoint server, SpeedtestHandler handler) throws IOException {
        try (Response response = execute(new Request.Builder().url(server.getGetIpURL()).build())) {
            handler.onIPInfoUpdate(response.body().string());
        }
    }

    /** The ping is the lowest, the jitter the mean change between successive pings. */
    private void pingJitter(TestPoint server, SpeedtestHandler handler) throws IOException {
        handler.onPingJitterUpdate(0, 0, 0);
        int count = config.getCount_ping();
        double min = 0, jitter = 0, previous = 0;
        for (int i = 1; i <= count && !aborted; i++) {
            double p = ping(server);
            min = i == 1 ? p : Math.min(min, p);
            if (i > 1) jitter += (Math.abs(p - previous) - jitter) / (i - 1);
            previous = p;
            handler.onPingJitterUpdate(min, jitter, (double) i / count);
        }
    }

    private void download(TestPoint server, SpeedtestHandler handler) throws IOException {
        handler.onDownloadUpdate(0, 0);
        try (Response response = execute(new Request.Builder().url(server.getDlURL()).build())) {
            long length = response.body().contentLength(), bytes = 0, t0 = System.nanoTime(), shown = t0;
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = in.read(buffer)) != -1 && !aborted; ) {
                bytes += n;
                long now = System.nanoTime();
                if (length > 0 && now - shown > 200_000_000L) {
                    shown = now;
                    handler.onDownloadUpdate(mbps(bytes, now - t0), Math.min((double) bytes / length, 0.99));
                }
            }
            if (!aborted) handler.onDownloadUpdate(mbps(bytes, System.nanoTime() - t0), 1);
        }
    }

    /** Timed from sending the body until the server, having read all of it, answers. */
    private void upload(TestPoint server, SpeedtestHandler handler) throws IOException {
        handler.onUploadUpdate(0, 0);
        int size = config.getUl_size();
        RequestBody body = RequestBody.create(new byte[size], MediaType.get("application/octet-stream"));
        long t0 = System.nanoTime();
        try (Response ignored = execute(new Request.Builder().url(server.getUlURL()).post(body).build())) {
            if (!aborted) handler.onUploadUpdate(mbps(size, System.nanoTime() - t0), 1);
        }
    }
}
