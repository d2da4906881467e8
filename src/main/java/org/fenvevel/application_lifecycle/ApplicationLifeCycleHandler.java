/*
 * Logs activity lifecycle and memory callbacks, and keeps one process-wide flag for whether the
 * app's UI is hidden. onTrimMemory sets the flag when the level is TRIM_MEMORY_UI_HIDDEN, and the
 * next onActivityResumed clears it and logs the return to foreground. The flag is static, so every
 * instance shares it, but only this class reads it. Both halves only fire if the object is
 * registered for activity callbacks and for component callbacks.
 */
package org.fenvevel.application_lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

public class ApplicationLifeCycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private static final String TAG = "AppLifeCycleShareTime";
    /**
     * Starts false, so the first resume after the process starts logs no foreground transition.
     */
    private static boolean isInBackground;

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle bundle) {
        Log.d(TAG, "onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, "onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(TAG, "onActivityResumed : " + activity.getClass().getName());
        // Only the first resume after a background period logs the transition, because the flag is
        // cleared straight away.
        if (isInBackground) {
            Log.d(TAG, "app went to foreground");
            isInBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(TAG, "onActivityPaused : " + activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped : " + activity.getClass().getName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle bundle) {
        Log.d(TAG, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "onActivityDestroyed Parent : " + activity.getClass().getName());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.d(TAG, "onConfigurationChanged");
    }

    @Override
    public void onLowMemory() {
        Log.d(TAG, "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d(TAG, "onTrimMemory");
        // Only this level marks the app as backgrounded; every other trim level is logged and
        // leaves the flag unchanged.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Log.d(TAG, "app went to background");
            isInBackground = true;
        }
    }
}
