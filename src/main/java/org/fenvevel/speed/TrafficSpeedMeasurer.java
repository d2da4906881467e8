/*
 * Samples the chosen byte counters once a second on its own HandlerThread and reports upload and
 * download speeds to at most one listener. startMeasuring takes a baseline and posts the measure
 * runnable, which reschedules itself after every sample; stopMeasuring removes it and quits the
 * thread. The listener is called on that thread, so any UI work must be posted elsewhere.
 */
package org.fenvevel.speed;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Once a second, turns the change in the device's (ALL) or the mobile (MOBILE) byte counters into
 * upload and download speeds for the registered listener.
 */
public class TrafficSpeedMeasurer {
    public enum TrafficType {MOBILE, ALL}

    private static final long INTERVAL_MS = 1000;
    private final TrafficType trafficType;
    private ITrafficSpeedListener listener;
    private HandlerThread thread;
    private Handler handler;
    private long lastTx, lastRx, lastTime;

    public TrafficSpeedMeasurer(TrafficType trafficType) {
        this.trafficType = trafficType;
    }

    public void registerListener(ITrafficSpeedListener listener) {
        this.listener = listener;
    }

    public void removeListener(ITrafficSpeedListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startMeasuring() {
        // A second start while running is ignored, so only one sampling loop and one thread exist.
        if (thread != null) return;
        thread = new HandlerThread("TrafficSpeedMeasurer");
        thread.start();
        handler = new Handler(thread.getLooper());
        lastTx = txBytes();
        lastRx = rxBytes();
        lastTime = System.currentTimeMillis();
        handler.postDelayed(measure, INTERVAL_MS);
    }

    public void stopMeasuring() {
        if (thread == null) return;
        handler.removeCallbacks(measure);
        thread.quit();
        thread = null;
    }

    private final Runnable measure = new Runnable() {
        @Override
        public void run() {
            long tx = txBytes(), rx = rxBytes(), now = System.currentTimeMillis();
            // At least 1 ms, so a clock that has not moved cannot divide by zero; 3000 bytes over
            // 1500 ms gives 2000 B/s.
            double seconds = Math.max(1, now - lastTime) / 1000.0;
            // Read once into a local so a removeListener from another thread cannot null it
            // between the check and the call.
            ITrafficSpeedListener current = listener;
            if (current != null) {
                // A counter that went down gives 0 rather than a negative speed.
                current.onTrafficSpeedMeasured(Math.max(0, tx - lastTx) / seconds, Math.max(0, rx - lastRx) / seconds);
            }
            lastTx = tx;
            lastRx = rx;
            lastTime = now;
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    private long txBytes() {
        return trafficType == TrafficType.ALL ? TrafficStats.getTotalTxBytes() : TrafficStats.getMobileTxBytes();
    }

    private long rxBytes() {
        return trafficType == TrafficType.ALL ? TrafficStats.getTotalRxBytes() : TrafficStats.getMobileRxBytes();
    }
}
