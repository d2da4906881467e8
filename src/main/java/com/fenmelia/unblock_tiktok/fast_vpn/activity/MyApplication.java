/*
 * Application class that registers itself in static fields, tracks activities and shows AppLovin
 * MAX app-open ads when the process returns to the foreground. Activity callbacks record the most
 * recently started activity in StaticVariable.currentActivity, and onMoveToForeground reads it to
 * skip the ad on the splash, privacy policy and exit screens. MaxAppOpenManager only exists after
 * AppLovin initialization finishes, so foreground checks tolerate a null manager. Other screens
 * can request the ad through showMaxAdIfAvailable and get one completion callback once it closes
 * or fails.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.multidex.MultiDex;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.apache.cordova.StaticVariable;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.ads_utils.AdsVariable;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver, ComponentCallbacks2 {
    /**
     * Set only when a SplashNewActivity resumes, and not cleared here.
     */
    public static Activity splashActivity;
    private static MyApplication singleton;
    public static Context context;


    public static Context getContext() {
        return context;
    }

    /**
     * app, singleton and instance all hold the same object once onCreate has run; they are null
     * before that.
     */
    private static MyApplication app;
    private static MyApplication instance;
    public AppOpenAdManager appOpenAdManager;
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * Null until the AppLovin initialization callback runs.
     */
    public MaxAppOpenManager maxAppOpenManager;

    /**
     * When true, the foreground ad is skipped.
     */
    public static boolean needToShow = false;




    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/fenmelia/unblock_tiktok/fast_vpn/activity/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        app = this;
        singleton = this;
        context = this;
        instance = this;
        // Each activity's lifecycle now reaches this class, so onActivityStarted can keep
        // StaticVariable.currentActivity up to date.
        this.registerActivityLifecycleCallbacks(this);
        startInit();

        // The process lifecycle sends ON_START once when the whole app comes to the foreground,
        // not once per activity, so the ad is not shown on every screen change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
        mContext = getApplicationContext();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);


        // The mediation provider is set before initializeSdk so the SDK starts with MAX mediation.
        AppLovinSdk.getInstance(this).setMediationProvider("max");

        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // Creating the manager starts the first ad load at once.
                maxAppOpenManager = new MaxAppOpenManager(getApplicationContext());
            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes from secondary dex files can be loaded
        // before onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Matches this process's pid against the running processes. For example, a pid that belongs to
     * "pkg:remote" returns "pkg:remote". Returns null for a null context, when no entry matches,
     * or when the lookup throws.
     */
    public static String getProcessName(Context context) {
        if (context == null) return null;
        try {
            ActivityManager manager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void initWebViewDataDirectory(Context ctx) {
        // From API 28, processes that use WebView must not share one data directory, so each
        // process other than the main one (whose name equals the package name) gets its own
        // process name as a suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(ctx);
            String packageName =  ctx.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public void startInit() {

    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Overwritten on every start and not cleared on stop, so it holds the most recently
        // started activity.
        StaticVariable.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        if (activity instanceof SplashNewActivity) {
            splashActivity = activity;
            Log.d("TAG", "onActivityResumed: splash added");
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {

    }

    public static Activity getSplashActivity() {
        return splashActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {

            // The three nested checks leave out the splash, privacy policy and exit screens.
            if (!(StaticVariable.currentActivity instanceof SplashNewActivity)) {
                if (!(StaticVariable.currentActivity instanceof PrivacyPolicyActivity)){
                    if (!(StaticVariable.currentActivity instanceof ExitActivity)) {


        // needToShow set to true suppresses the foreground ad; it is changed through
        // setNeedToShow.
        if (!needToShow) {


            // The preferences must be initialized before getPremium reads them; premium users get
            // no ad.
            BOOKER_SpManager.initializingSharedPreference(this);
            if (!BOOKER_SpManager.getPremium()) {

                if (maxAppOpenManager != null) {
                    maxAppOpenManager.showAdIfReady();
                }

            }
        }}}}




    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyed() {
        Log.d("TAG", "onDestroyed: application has been destroyed");

    }


    public static void setNeedToShow(boolean value) {
        Log.d("TAG", "setNeedToShow: value set to "+value);
        needToShow = value;
    }



    public class AppOpenAdManager {
    }


    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void showAdIfAvailable(
            final Activity activity,
            OnShowAdCompleteListener onShowAdCompleteListener) {
    }

    /**
     * Needs maxAppOpenManager to be set, which only happens after AppLovin initialization
     * completes.
     */
    public void showMaxAdIfAvailable(OnShowAdCompleteListener listener) {
        maxAppOpenManager.showAdIfReadyOthers(listener);
    }


    /**
     * Owns one MaxAppOpenAd, acts as its listener, and reloads the ad after each hide or display
     * failure so that the next request can show it at once.
     */
    public class MaxAppOpenManager implements MaxAdListener {

        private MaxAppOpenAd appOpenAd;
        /**
         * True after onAdLoaded and false after onAdLoadFailed; showing or hiding the ad does not
         * change it.
         */
        private boolean isAdLoaded = false;

        private Context context;
        private OnShowAdCompleteListener listener;

        public MaxAppOpenManager(Context context) {
            this.context = context;


            // The ad unit id comes from AdsVariable.appOpenMax, and the first load starts here.
            this.appOpenAd = new MaxAppOpenAd(AdsVariable.appOpenMax, context);
            this.appOpenAd.setListener(this);
            appOpenAd.loadAd();
        }

        public boolean isAdReady() {
            return isAdLoaded;
        }

        /**
         * When no ad is ready, it starts a load instead of waiting, so the ad can only appear on a
         * later foreground.
         */
        private void showAdIfReady() {
            if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized()) {
                return;
            } else {
                if (appOpenAd.isReady()) {
                    appOpenAd.showAd();
                } else {
                    appOpenAd.loadAd();
                }
            }
        }


        public void showAdIfReadyOthers(OnShowAdCompleteListener listener) {
            // If the SDK is not initialized, it returns without storing or calling the listener,
            // so the caller gets no completion callback.
            if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized()) {
                return;
            } else {
                // The listener is cleared before it is called, so it runs once, on the first hide,
                // display failure or load failure after this call.
                this.listener = listener;
                if (appOpenAd.isReady()) {
                    appOpenAd.showAd();
                } else {
                    // The listener stays stored while loading, so a failed load still completes it
                    // through onAdLoadFailed.
                    appOpenAd.loadAd();
                }
            }
        }


        ////////////////////////////////////////////////////////////////////////
        /////////////////// Methods Related To Activity Lifecycle //////////////
        ////////////////////////////////////////////////////////////////////////


        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            showAdIfReady();
        }


        ////////////////////////////////////////////////////////////////////////
        /////////////////////// MaxAdListener Methods //////////////////////////
        ////////////////////////////////////////////////////////////////////////

        @Override
        public void onAdLoaded(MaxAd ad) {
            isAdLoaded = true;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // The listener is copied and cleared before it is called, so a request made from
            // inside the callback is not cleared by this call.
            if (listener != null) {
                OnShowAdCompleteListener done = listener;
                listener = null;
                done.onShowAdComplete();
            }
            isAdLoaded = false;
        }

        @Override
        public void onAdClicked(MaxAd ad) {

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (listener != null) {
                OnShowAdCompleteListener done = listener;
                listener = null;
                done.onShowAdComplete();
            }
            // Reloading right after the hide keeps a fresh ad ready for the next foreground or
            // request.
            appOpenAd.loadAd();

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            if (listener != null) {
                OnShowAdCompleteListener done = listener;
                listener = null;
                done.onShowAdComplete();
            }
            // A failed display also triggers a fresh load, so the next request does not reuse the
            // failed ad.
            appOpenAd.loadAd();
        }
    }


}
