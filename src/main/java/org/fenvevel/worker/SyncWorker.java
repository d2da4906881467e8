/*
 * Logs the start of a sync run, schedules a second log entry one second later on the main thread,
 * and reports success at once without waiting for that entry.
 */
package org.fenvevel.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class SyncWorker extends Worker {

    private Context context;
    private static final String TAG = "MyWorker";
    /**
     * Bound to the main looper, so runnables posted from the worker's background thread run on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public SyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        Log.d(TAG, "doWork for Sync. started the function");

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run: handler running till now");
            }
        }, 1000);

        return Result.success();
    }
}
