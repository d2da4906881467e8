package com.fenmelia.unblock_tiktok.fast_vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import android.os.Bundle;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.StartScreenActivity;

import org.apache.cordova.engine.SystemWebViewClient;
import org.fenvevel.BOOKER_ConnectionActivity;
import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.ads_utils.AdsVariable;
import org.fenvevel.android.client.BOOKER_MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The host's part under Robolectric: the activity manager (it starts, brings forward and finishes
 * the app's screens) and the device's VPN network, which goes up once the page is asked to connect
 * and down after customDisconnect(), as the page's native plugin would do on a device.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();
    /** Intents that no screen of the app handles (choosers, store and web links). */
    public final List<Intent> external = new ArrayList<>();
    /** Every javascript: call that the page was given, in order. */
    public final List<String> pageCalls = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every screen that was created, in order. */
    public final List<Class<?>> created = new ArrayList<>();
    /** Screens started for a result: the screen that asked, and the intent that started them. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    /** The app's services that run, as the system started them. */
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Whether the VPN comes up when the page is asked to connect (false: the server never answers). */
    public boolean vpnComesUp = true;
    private boolean vpnUp;

    /** The Application of the previous process in this JVM, whose process observers die with it. */
    private static Application previousApp;

    public Host() {
        BOOKER_MainActivity.appViewClone = null; // a new process has no page yet
        PageShadow.take();
        BOOKER_Functionalities.removeCallBacks(); // nor a data usage monitor
        BOOKER_ConnectionActivity.scheduler.shutdownNow(); // nor the connection screen's retry loop
        newProcessLifecycle();
        // The system creates the manifest's content providers when the process starts.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        setVpn(false);
    }

    /**
     * AndroidX keeps the process lifecycle and the startup initializer in statics, which outlive
     * one test's process here: start them afresh, as a new process would.
     */
    private void newProcessLifecycle() {
        try {
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            if (previousApp != null && previousApp != app) owner.getLifecycle().removeObserver((LifecycleObserver) previousApp);
            previousApp = app;
            for (String counter : new String[]{"startedCounter", "resumedCounter"}) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField(counter);
                f.setAccessible(true);
                f.setInt(owner, 0);
            }
            for (String sent : new String[]{"pauseSent", "stopSent"}) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField(sent);
                f.setAccessible(true);
                f.setBoolean(owner, true);
            }
            ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void setVpn(boolean up) {
        vpnUp = up;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_VPN, 0, true, state));
    }

    /** Takes the device offline (or back online): no active network. */
    public void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        setVpn(vpnUp); // the shadow drops the other networks with the active one
    }

    /** Starts the launcher activity that the manifest names. */
    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    /** Starts the launcher and runs until the start screen is in front. */
    public Activity launchToStartScreen() {
        launch();
        // the splash waits for the ad config, which a real thread fetches
        for (int i = 0; i < 40 && !(top() instanceof StartScreenActivity); i++) run(500);
        return top();
    }

    /** Gives the Firestore replacement the access keys: fields key and key1 of collection vpn_accessKey. */
    public static void accessKeys(String key, String key1) throws IOException {
        File file = File.createTempFile("firestore", ".json");
        Files.write(file.toPath(), ("{\"vpn_accessKey\":[{\"key\":\"" + key + "\",\"key1\":\"" + key1 + "\"}]}").getBytes());
        System.setProperty("firestore.file", file.getPath());
    }

    /** Starts the server of the remote ad config and the daily data limit, and points the app at it. */
    public static void serveAdsConfig(MockWebServer server) throws IOException {
        server.start();
        AdsVariable.ads_config_host = server.url("").toString().replaceAll("/$", "");
    }

    /** Starts one screen of the app, as another app or a notification would. */
    public Activity start(Intent intent) {
        open(intent, null);
        return top();
    }

    /** Lets the main looper run for the given time, in steps of 100 ms. */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5); // OkHttp and AsyncTask work on real threads
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            playPage();
            manage();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The user goes home: the screen in front is paused and stopped, the app stays in memory. */
    public void home() {
        stack.get(stack.size() - 1).pause().stop();
    }

    /** The user brings the app's task back: its screen in front is restarted and resumed. */
    public void returnToApp() {
        stack.get(stack.size() - 1).restart().resume();
    }

    public void back() {
        top().onBackPressed();
        manage();
    }

    /**
     * The page's native plugin answers its calls as a device does: the VPN changes state after the
     * calls of one step, so a toggle decides on the state that the device had when it was called.
     */
    private void playPage() {
        boolean target = vpnUp;
        for (String url : PageShadow.take()) {
            pageCalls.add(url);
            if (url.contains("customConnectionToggle()")) target = !vpnUp && vpnComesUp;
            else if (url.contains("customConnect()")) target = vpnComesUp;
            else if (url.contains("customDisconnect()")) target = false;
        }
        if (target != vpnUp) setVpn(target);
    }

    @SuppressWarnings("unchecked")
    private void manageServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> c = services.remove(Class.forName(intent.getComponent().getClassName()));
            if (c != null) c.destroy();
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (!services.containsKey(cls)) services.put(cls, Robolectric.buildService(cls, intent).create());
            services.get(cls).withIntent(intent).startCommand(0, 1);
        }
    }

    private void manage() {
        try {
            manageServices();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        Set<Intent> forResult = new HashSet<>();
        if (top() != null) {
            ShadowActivity.IntentForResult r;
            while ((r = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                if (r.requestCode >= 0) forResult.add(r.intent);
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Activity caller = top();
            open(next, forResult.contains(next) ? caller : null);
            if (forResult.contains(next) && top() != caller) callers.put(top(), new Object[]{caller, next});
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.get(stack.size() - 1);
                stack.remove(c);
                if (wasTop) c.pause().stop();
                c.destroy();
                Object[] caller = callers.remove(c.get());
                if (caller != null && !((Activity) caller[0]).isDestroyed()) {
                    shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1],
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            external.add(intent);
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            external.add(intent);
            return;
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getClass() == cls && c != previous) {
                    previous.pause();
                    stack.remove(c);
                    stack.add(c);
                    c.restart().resume();
                    previous.stop();
                    return;
                }
            }
        }
        if (previous != null) previous.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        if (caller != null) shadowOf(c.get()).setCallingActivity(caller.getComponentName()); // started for its result
        created.add(cls);
        stack.add(c.setup());
        if (previous != null) previous.stop();
    }

    /** The texts and image descriptions that the screen in front shows. */
    public static List<String> screenTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(screenTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Keeps the javascript: calls that the app gives the page, and lets Cordova's page finish loading
     * (robolectric.properties installs this shadow).
     */
    @Implements(WebView.class)
    public static class PageShadow extends ShadowWebView {
        private static final List<String> calls = new ArrayList<>();
        @RealObject
        WebView webView;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            if (url.startsWith("javascript:") && BOOKER_MainActivity.appViewClone != null
                    && BOOKER_MainActivity.appViewClone.getView() == webView) {
                calls.add(url);
            } else if (!url.startsWith("javascript:") && getWebViewClient() instanceof SystemWebViewClient) {
                // as on a device, before Cordova's load timeout reports an error
                new Handler(Looper.getMainLooper()).post(() -> {
                    getWebViewClient().onPageStarted(webView, url, null);
                    getWebViewClient().onPageFinished(webView, url);
                });
            }
            super.loadUrl(url);
        }

        static List<String> take() {
            List<String> taken = new ArrayList<>(calls);
            calls.clear();
            return taken;
        }
    }

    /**
     * The system starts what startActivityIfNeeded asks for (robolectric.properties installs this
     * shadow); Robolectric alone drops it.
     */
    @Implements(Activity.class)
    public static class ActivityShadow extends ShadowActivity {
        @RealObject
        Activity activity;

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
            activity.startActivity(intent);
            return true;
        }
    }
}
