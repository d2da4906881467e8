/*
 * Times a VPN session and counts the data received each day. startTimer saves baseline traffic
 * counters and starts a 500 ms Handler loop. Each tick updates the connected-time label,
 * re-baselines the counters when the network type changes, and adds the received megabytes to a
 * daily total kept through BOOKER_SpManager. The session ends when no app screen is up, the VPN
 * drops, the network is lost or DATA_LIMIT is reached. All state is static and shared, and
 * startTimer must run first because it sets context, which every network check reads.
 */
package org.fenvevel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.fenvevel.android.client.BOOKER_MainActivity;
import org.fenvevel.notification.BOOKER_SubNotification;
import org.fenvevel.service.MainService;

public class BOOKER_Functionalities {
    public static final String TAG = "BOOKER_Functionalities";

    /**
     * Megabytes received today. startTimer loads it from storage, each tick adds to it, and it
     * resets to 0.0 when the date changes.
     */
    public static double flag = 0.0;
    public static String time = "";
    public static String selectedCountry;
    public static Handler handlerTimeLimit;
    public static Context context;
    public static boolean isHandlerRunning = false;
    public long localDataRx = 0;
    public static String disconnecttime = "", currentKey;
    public static boolean webrunning = false;


    //Time Limit
    public static final boolean AUTO_DISCONNECT = false;
    public static final int TIME_LIMIT = 10;


    //Data Limit
    public static double DATA_LIMIT = 50.00;


    //previous Bytes(Rx&Tx)
    public static long mStartRX = 0;
    /**
     * Baseline byte counters; each tick measures the bytes received since the previous tick
     * against these.
     */
    public static long mStartTX = 0;
    /**
     * ConnectivityManager type of the current baseline: 1 (Wi-Fi) selects the total counters, any
     * other value selects the mobile counters.
     */
    public static int connectionType = 0;

    public static void startTimer(Context c) {
        isHandlerRunning = true;
        Log.d("TAG1212", ": Start Timer");
        context = c;
        BOOKER_SpManager.initializingSharedPreference(context);

        // Mobile baselines are taken first; initializeBytes replaces them only when the detected
        // type differs from the stored connectionType.
        mStartRX = TrafficStats.getMobileRxBytes();
        mStartTX = TrafficStats.getMobileTxBytes();
        initializeBytes(checkNetworkConnection());
        // The label shows the time elapsed since this call, because the runnable captures this
        // final value.
        final long initialTime = System.currentTimeMillis();
        if (BOOKER_ConnectionActivity.txtConnectedTime != null)
            BOOKER_ConnectionActivity.txtConnectedTime.setVisibility(View.GONE);

        // Only one loop runs at a time. While handlerTimeLimit is set, a repeat call just
        // refreshes context and the baselines.
        if (handlerTimeLimit == null) {
            handlerTimeLimit = new Handler();
            Log.d(TAG, "Handler reseted....:)");
            flag = Double.parseDouble(BOOKER_SpManager.getDataUsage());
            handlerTimeLimit.postDelayed(new Runnable() {

                @Override
                public void run() {


                    // For example, 3,725,000 ms elapsed gives "01:02:05 ".
                    time = BOOKER_Functionalities.convertmilliSecondsToHMmSs(System.currentTimeMillis() - initialTime) + " ";
                    if (BOOKER_ConnectionActivity.txtConnectedTime != null) {
                        BOOKER_ConnectionActivity.txtConnectedTime.setText(time);
                    }
                    initializeBytes(checkNetworkConnection());//update
                    ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(myProcess);
                    // The process counts as background whenever its importance is anything other
                    // than foreground; the result is only logged.
                    boolean isRunningInBackground = myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    Log.e(TAG, "background: " + isRunningInBackground);
                    Log.d("checkAppViewClone", "run: handler: " + (handlerTimeLimit != null) + " splash: " + !BOOKER_AppMonitor.isSplashRunning + " start:  Main: " + !BOOKER_MainActivity.isRunning + " Connection: " + !BOOKER_ConnectionActivity.isRunning + " Exit: " + !BOOKER_AppMonitor.isExitScreenRunning);
                    // When every screen flag and webrunning are false, the disconnect script runs
                    // and the loop is cleared. monitorDataUsage still runs once more on this tick.
                    if (!BOOKER_AppMonitor.isSplashRunning && !BOOKER_MainActivity.isRunning && !BOOKER_ConnectionActivity.isRunning && !BOOKER_AppMonitor.isExitScreenRunning && !webrunning) {
                        Log.d("checkAppViewClone", "run: " + (BOOKER_MainActivity.appViewClone != null));
                        if (BOOKER_MainActivity.appViewClone != null) {
                            BOOKER_MainActivity.appViewClone.loadUrl("javascript:customDisconnect()");
                        }
                        removeCallBacks();

                    }
                    monitorDataUsage();
                    // A VPN that is no longer up also ends the loop.
                    if (!BOOKER_MainActivity.checkVPNStatus()) {
                        removeCallBacks();
                    }
                    // After removeCallBacks has nulled the handler, this check is what stops the
                    // loop from reposting itself.
                    if (handlerTimeLimit != null)
                        handlerTimeLimit.postDelayed(this, 500);
                }
            }, 500);
        }
    }

    /**
     * Hours are not wrapped at 24, so 90,000,000 ms formats as "25:00:00".
     */
    public static String convertmilliSecondsToHMmSs(long millisecond) {
        Log.d("timing", "convertmilliSecondsToHMmSs: ");
        String hms = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisecond),
                TimeUnit.MILLISECONDS.toMinutes(millisecond) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millisecond) % TimeUnit.MINUTES.toSeconds(1));

        return hms;
    }

    public static void removeCallBacks() {
        Log.d("checkAppViewClone", "removeCallBacks: ");
        if (handlerTimeLimit != null) {
            handlerTimeLimit.removeCallbacksAndMessages(null);
            // Nulling the handler lets the next startTimer call build a fresh loop.
            handlerTimeLimit = null;
            isHandlerRunning = false;
        }
    }

    public static void monitorDataUsage() {


        // TrafficStats returns -1 when a counter is unsupported, and in that case nothing is
        // measured.
        if (mStartRX == -1 || mStartTX == -1) return;


        long currentDataRx;
        long currentDataTx;
        double currentTotal;

        String currentDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        String previousDate = BOOKER_SpManager.getDATE();

        // On the first tick of a new day, the stored date moves forward and the stored usage and
        // flag go back to zero.
        if (!previousDate.equals(currentDate)) {
            Log.e(TAG, "monitorDataUsage: date is being changed.");
            BOOKER_SpManager.saveDateInSp(currentDate);
            BOOKER_SpManager.saveDataUsage("0.0");
            flag = 0.0;
        }
        Log.d("CheckConnectionType", "monitorDataUsage: line 90" + connectionType);


        if (connectionType == 1) {
            // Received bytes since the last baseline, taken from the same counter family that set
            // that baseline.
            currentDataRx = TrafficStats.getTotalRxBytes() - mStartRX;
            currentDataTx = TrafficStats.getTotalTxBytes();
        } else {
            currentDataRx = TrafficStats.getMobileRxBytes() - mStartRX;
            currentDataTx = TrafficStats.getMobileTxBytes();
        }
        double downloadRate = currentDataRx;
        double uploadRate = currentDataTx;

        // Converts bytes to mebibytes; for example, 2,097,152 bytes gives 2.0.
        double downloadRateMB = downloadRate / (1024.0 * 1024.0);
        double uploadRateMB = uploadRate / (1024.0 * 1024.0);
        Log.d("CheckConnectionType", "monitorDataUsage: line 104" + connectionType);

        // Re-baselining here makes the next tick count only the bytes received after this one.
        if (connectionType == 1) {
            mStartRX = TrafficStats.getTotalRxBytes();
            mStartTX = TrafficStats.getTotalTxBytes();
        } else {
            mStartRX = TrafficStats.getMobileRxBytes();
            mStartTX = TrafficStats.getMobileTxBytes();
        }
        Log.e(TAG, "monitorDataUsage:mStartTX  " + mStartRX + mStartTX);
        // only received bytes are counted; a jump above 100 MB in one tick is ignored
        currentTotal = !(downloadRateMB > 100) ? downloadRateMB : 0.0d;

        // For example, 49.5 already used plus 0.6 this tick gives 50.1, which meets DATA_LIMIT
        // once it is saved.
        flag = flag + currentTotal;
        Log.e(TAG, "UASGE:" + flag);
        // Usage is saved only while a network is connected; otherwise the service is stopped and
        // the disconnect script runs.
        if (isNetworkConnected()) {
            BOOKER_SpManager.saveDataUsage(String.valueOf(flag));
        } else {
            disconnected();
        }
        Log.e("DataUsed UASGE ", "monitorDataUsage: " + BOOKER_SpManager.getDataUsage() + " MB");

        // The comparison reads the stored value, so without a connection it checks the last saved
        // total. On reaching the limit it constructs a BOOKER_SubNotification, disconnects and
        // ends the loop.
        if (Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= DATA_LIMIT) {
            BOOKER_SubNotification n = new BOOKER_SubNotification(context);
            Log.e("DataUsage", "monitorDataUsage:...LIMIT EXCEED USED> : " + (BOOKER_MainActivity.appViewClone != null));
            disconnected();
            removeCallBacks();


        }

    }

    public static boolean isNetworkConnected() {
        // Reads the static context, so it needs startTimer to have run first.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static boolean isNetworkConnectedVPN(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static void initializeBytes(int currentType) {
        // Baselines reset only when the type changes, so the delta that each tick accumulates is
        // not lost on every call.
        if (connectionType != currentType) {
            Log.d("CheckConnectionType", "Connection Changed: line 138" + connectionType);
            if (currentType == 1) {
                mStartRX = TrafficStats.getTotalRxBytes();
                mStartTX = TrafficStats.getTotalTxBytes();
            } else {
                mStartRX = TrafficStats.getMobileRxBytes();
                mStartTX = TrafficStats.getMobileTxBytes();
            }
            connectionType = currentType;
        } else {
            Log.d("CheckConnectionType", "connection not changed: line 149" + connectionType);
        }
    }

    /**
     * Returns the active network's type (1 for Wi-Fi, 0 for mobile). With no connected network it
     * shows a toast, stops the service and the loop, and returns 0, which initializeBytes then
     * treats as mobile.
     */
    public static int checkNetworkConnection() {
        ConnectivityManager cm;

        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            Log.d("BOOKER_Functionalities", "checkNetworkConnection: " + activeNetwork.getType());
            Log.d("DataUsage", "CONNECTION TYPE: 1=wifi 0=cellular  current===" + activeNetwork.getType());
            return activeNetwork.getType();
        } else {
            Log.d("DataUsage", "Check Your Network Connection: VPN DISCONNECTED");
            Toast.makeText(context, "Check Your Network Connection", Toast.LENGTH_SHORT).show();

            disconnected();
            removeCallBacks();
        }
        return 0;
    }

    public static void disconnected() {
        // Stops MainService and runs the WebView disconnect script; a NullPointerException, such
        // as one raised while context is still unset, is swallowed.
        try {
            context.stopService(new Intent(context, MainService.class));
            if (BOOKER_MainActivity.appViewClone != null)
                BOOKER_MainActivity.appViewClone.loadUrl("javascript:customDisconnect()");
        } catch (NullPointerException e) {
        }
    }


}
