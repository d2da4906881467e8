/*
 * Samples the combined mobile received and sent byte counts on one background thread and logs how
 * many bytes moved since the previous sample. stopMeter expects a prior startMeter and shuts the
 * executor down, so a stopped meter cannot be started again.
 */
package org.fenvevel;

import android.net.TrafficStats;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BOOKER_SpeedMeter {

    private static final String TAG = "BOOKER_SpeedMeter";
    private final ScheduledExecutorService scheduler;
    private long uptoNow=0;
    private ScheduledFuture futureHandle;

    public BOOKER_SpeedMeter() {
        scheduler = Executors.newScheduledThreadPool(1);
    }

    public void startMeter() {
        Runnable task = () ->
        {
            // The first run comes 1 second after start, then one every 2 seconds; with a baseline
            // of 1000 and now 1500 it logs Speed=500, and 1500 becomes the new baseline.
            long now = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
            System.out.println("Speed=" + (now - uptoNow));
            Log.d(TAG, "run: Speed="+(now - uptoNow));
            uptoNow = now;
        };
        uptoNow = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        futureHandle =  scheduler.scheduleAtFixedRate(task, 1,2, TimeUnit.SECONDS);
    }

    public void stopMeter() {
        futureHandle.cancel(true);
        scheduler.shutdown();
    }

}
