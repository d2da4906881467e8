/*
 * Hosts a Cordova web page that drives a VPN connection, fetches access keys from a Firestore
 * collection, and then hands control back to a splash activity. onCreate fills the shared static
 * fields, starts a 500 ms status poller, loads the launch page and requests the keys. On success
 * the keys are parsed and stored, one is passed to the page's JavaScript, and when the intent asks
 * for a connection the VPN permission is checked and the page is told to toggle. Failures,
 * timeouts, refusals and status changes all lead to startAppActivity or a direct relaunch that
 * brings a splash activity back to the front. connectionToggle and the poller coordinate through
 * the static status, clickedStatus and clickedTime fields.
 */
package org.fenvevel.android.client;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.fenvevel.BOOKER_AppMonitor;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.service.MainService;

public class BOOKER_MainActivity extends CordovaActivity {
    /**
     * DelyURLLoad is the wait in milliseconds before showDialog checks permission; DelyWebLoad is
     * the wait after the page reports a URL and before the key is injected.
     */
    public static long DelyURLLoad = 1500, DelyWebLoad = 2500;

    /**
     * Static copy of the Cordova web view, refreshed in onCreate and nextCall, that
     * connectionToggle uses to call the page.
     */
    public static CordovaWebView appViewClone;
    /**
     * Snapshot of status taken when a toggle is sent; the poller treats any later difference from
     * status as the toggle having taken effect.
     */
    static String clickedStatus = "";
    /**
     * Time of the last toggle in milliseconds; 0 means no toggle is pending, which switches off
     * the poller's timeout check.
     */
    static long clickedTime;
    static ProgressDialog connectingProgressDialog;
    static String msg = "Please Wait";
    /**
     * Either "Connected" or "Disconnected" once the poller has run; empty before its first tick,
     * so a toggle sent that early counts as a connect.
     */
    static String status = "";
    public  static   BOOKER_MainActivity BOOKERMainActivity=null;
    public static Context context;
    /**
     * Number of permission refusals that go through startAppActivity. Nothing in this class
     * assigns it, so it starts at 0.
     */
    public static int denyCountServer;
    public static boolean isRunning;
    /**
     * Server list: "Auto select Server" first, then one entry per '&'-separated part of the "key1"
     * field.
     */
    public static ArrayList<String> arrayList=new ArrayList<>();
    public static int dailpad_start_ads = 0;
    public static String key, key1,packageName="";
    public static String keylist,keylistSplash=null;
    public static String[] arrOfStr,arrOfStrSplash=null;
    /**
     * Parts of the "key" field split on '#'; one of them is picked at random as the active key.
     */
    public static ArrayList<String> arrayListSplash=new ArrayList<>();
    private FirebaseFirestore db;
    Handler handler = null, connectionHandler = null;
    CountDownTimer timer = null;
    /**
     * Milliseconds after clickedTime at which the poller gives up on a pending toggle.
     */
    long CONNECTION_TIME_OUT = 15000;
    private int denyCount = 0;
    String resultActivityName= "com.fenmelia.unblock_tiktok.fast_vpn.activity.SplashNewActivity";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BOOKERMainActivity=this;
        context = BOOKER_MainActivity.this;
        isRunning = true;
        // The splash that started this screen for its result is the one that the return brings
        // forward; SplashNewActivity when none did.
        if (getCallingActivity() != null) resultActivityName = getCallingActivity().getClassName();

        // Must run before getKeyFromFirebase, whose success path stores keys through
        // BOOKER_SpManager.
        BOOKER_SpManager.initializingSharedPreference(BOOKER_MainActivity.this);
        connectingProgressDialog = new ProgressDialog(BOOKER_MainActivity.this);
        // The dialog cannot be dismissed by the user; only the poller in setUI closes it.
        connectingProgressDialog.setCanceledOnTouchOutside(false);
        connectingProgressDialog.setCancelable(false);

        // The poller starts before any toggle can be sent, so status is already being tracked when
        // connectionToggle reads it.
        setUI();
        BOOKER_AppMonitor.checkAppIsKilled();
       loadUrl(launchUrl);
       // Taken after loadUrl so the copy refers to the view that holds the launch page.
       appViewClone = appView;
        getKeyFromFirebase();

        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // packageName becomes the name of the running process whose pid matches this one; it stays
        // "" when none matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                packageName = processInfo.processName;
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Reads the whole "vpn_accessKey" collection but uses only its first document. "key1" holds
     * '&'-separated server entries, each split on '$' into at least four parts, the fourth being
     * '#'-separated hosts; "key" holds '#'-separated candidate keys. For example, the entry
     * "a$b$c$h1#h2" and a chosen key containing "h1" give saveFullKeyInSp("h1", "c", "b", "a"). A
     * missing field, a short entry or any other exception, an empty collection and a failed query
     * each lead to startAppActivity("").
     */
    private void getKeyFromFirebase() {
        db = FirebaseFirestore.getInstance();
        db.collection("vpn_accessKey")
                .get()
                .addOnSuccessListener(queryDocumentSnapshots -> {
                    if (!queryDocumentSnapshots.isEmpty()) {
                        try {
                            List<DocumentSnapshot> list = queryDocumentSnapshots.getDocuments();

                            keylist = list.get(0).getString("key1");
                            keylistSplash=list.get(0).getString("key");
                            Log.d(TAG, "onSuccess:list " + keylist);

                            arrOfStr = keylist.split("&");
                            arrOfStrSplash=keylistSplash.split("#");

                            arrayList.clear();
                            arrayList.add("Auto select Server");
                            arrayList.addAll(Arrays.asList(arrOfStr));

                            arrayListSplash.clear();
                            arrayListSplash.addAll(Arrays.asList(arrOfStrSplash));

                            // split always returns at least one element, so the list is never
                            // empty and nextInt gets a positive bound.
                            int randomIndex = new Random().nextInt(arrayListSplash.size());
                            key =arrayListSplash.get(randomIndex).trim();

                            for (String s : arrOfStr) {
                                String data = s.trim();
                                String[]
                                        dataSplit = data.split("\\$");
                                String[] hosts = dataSplit[3].split("#");
                                for (int i = 0; i < hosts.length; i++) {
                                    // Substring match, so every host text found anywhere inside
                                    // the chosen key triggers its own save.
                                    if (key.contains(hosts[i])) {
                                        BOOKER_SpManager.saveFullKeyInSp(hosts[i], dataSplit[2], dataSplit[1], dataSplit[0]);
                                    }
                                }
                            }

                            BOOKER_SpManager.saveKeyInSp(key);

                            // The key is stored before the page is driven, and the VPN flow runs
                            // on the UI thread.
                            runOnUiThread(() -> startVpnProcess());

                        } catch (Exception e) {
                            Log.e(TAG, "getKeyFromFirebase: " + e.getMessage());
                            runOnUiThread(() -> startAppActivity(""));
                        }
                    } else {
                        runOnUiThread(() -> startAppActivity(""));
                    }

                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        runOnUiThread(() -> startAppActivity(""));
                        Log.e(TAG, "onFailure: " + e.getMessage());
                    }
                });


    }

    private void startVpnProcess() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With the Cordova background-start extra set, the task moves behind others while the
            // rest of the flow continues.
            boolean startInBackground = bundle.getBoolean("cdvStartInBackground", false);
            if (startInBackground) {
                moveTaskToBack(true);
            }
        }
        Log.d(TAG, "launchUrl>>>: "+launchUrl);
        // If a VPN is already up, no key is handed to the page and control returns at once.
        if (checkVPNStatus()) {

            startAppActivity("");
        } else {
            Handler loadPollHandler = new Handler();
            // Poll until the web view has started loading, then hand the key to the page
            loadPollHandler.postDelayed(new Runnable() {
                public void run() {
                    // The runnable reposts itself before checking, so it keeps polling every 500
                    // ms until the web view has a URL.
                    loadPollHandler.postDelayed(this, 500);
                    if (appView.getUrl() != null) {

                        // Cancels the repost just queued, which stops the polling loop.
                        loadPollHandler.removeCallbacksAndMessages(null);
                        handler = new Handler();
                        handler.postDelayed(()->BOOKER_MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The key goes into the page as a single-quoted JavaScript string
                                // argument.
                                appView.loadUrl("javascript:customMethod('" + key + "')");
                                key1 = key;
                                Bundle bundle = getIntent().getExtras();
                                // With "needconnect" set, the flow connects (or returns if already
                                // connected); otherwise it goes straight back to a splash
                                // activity.
                                if (bundle.getBoolean("needconnect", false)) {
                                    if (checkVPNStatus()) {
                                        startAppActivity("");
                                    } else {
                                        showDialog();
                                    }
                                } else {

                                    // A "from" value of "SplashActivity" returns to the calling
                                    // activity; any other value returns to SplashNewActivity.
                                    if(BOOKER_MainActivity.this.getIntent().getStringExtra("from").equalsIgnoreCase("SplashActivity")) {
                                        Intent intent= null;
                                        try {
                                            intent = new Intent(BOOKER_MainActivity.BOOKERMainActivity, Class.forName(resultActivityName));
                                            // REORDER_TO_FRONT brings an existing instance of the
                                            // target forward rather than stacking a new one.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                                            // commit writes synchronously, so the
                                            // "isFromVpnFinish" flag is stored before the target
                                            // activity is started.
                                            BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                                            safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent, 0);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                    }else{
                                        Intent intent= null;
                                        try {
                                            intent = new Intent(BOOKER_MainActivity.BOOKERMainActivity, Class.forName("com.fenmelia.unblock_tiktok.fast_vpn.activity.SplashNewActivity"));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                                            BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                                            safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent, 0);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                        }), DelyWebLoad);
                    }
                }

                public boolean safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKER_MainActivity activity, Intent intent, int requestCode) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/android/client/BOOKER_MainActivity;->startActivityIfNeeded(Landroid/content/Intent;I)Z");
                    if (intent == null) {
                        return false;
                    }
                    return activity.startActivityIfNeeded(intent, requestCode);
                }
            }, 500);
        }
    }


    /**
     * After DelyURLLoad, toggles immediately if VPN permission is already granted; otherwise the
     * consent screen opens and onActivityResult continues the flow.
     */
    private void showDialog() {
        new Handler().postDelayed(() -> {
            if (!checkVpnPermission()) return;
            connectionToggle();
        }, DelyURLLoad);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The status poller and the key-injection handler would otherwise keep firing after the
        // activity is gone.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (connectionHandler != null)
            connectionHandler.removeCallbacksAndMessages(null);
        if (timer != null)
            timer.cancel();
        isRunning = false;
    }

    /**
     * VpnService.prepare returns null once consent exists; otherwise the consent screen starts
     * with request code 1 and this returns false so the caller waits for the result.
     */
    private boolean checkVpnPermission() {
        Intent permissionIntent = VpnService.prepare(context);
        if (permissionIntent != null) {
            safedk_BOOKER_MainActivity_startActivityForResult_5e0bebe83036093a65f6282f3e1f0ac5(this, permissionIntent, 1);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The first denyCountServer refusals go through startAppActivity and later ones launch
        // directly. For example, with denyCountServer 2, refusals one and
        // two take the first path and the third takes the second. At the default 0, every refusal
        // takes the direct path.
        if (resultCode == RESULT_OK) {
            // Consent granted, so the connection request goes to the page.
            connectionToggle();
        } else {
            if (denyCount < denyCountServer) {
                startAppActivity("");

            } else {
                try {
                    if (BOOKER_MainActivity.this.getIntent().getStringExtra("from").equalsIgnoreCase("SplashActivity")) {
                        Intent intent1 = new Intent(BOOKERMainActivity, Class.forName(resultActivityName));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent1, 0);
                    } else {
                        Intent intent1 = new Intent(BOOKERMainActivity, Class.forName("com.fenmelia.unblock_tiktok.fast_vpn.activity.SplashNewActivity"));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent1, 0);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
            // Incremented after the choice, so the comparison always counts only earlier refusals.
            denyCount++;
        }
    }

    /**
     * Records the click time for the poller's timeout. When status is "Connected" the toggle is a
     * disconnect and skips the network check; otherwise an active network is required, and without
     * one a toast is shown and clickedTime is reset so nothing is pending. It then calls the
     * page's customConnectionToggle, shows the progress dialog and snapshots status for change
     * detection.
     */
    public void connectionToggle() {
        clickedTime = System.currentTimeMillis();
        if (status.equals("Connected")) {
            clickedTime = 0;
            msg = "Please Wait";
        } else {
            if (!isNetworkConnected()) {
                Toast.makeText(context, "Check your internet connection.", Toast.LENGTH_SHORT).show();
                clickedTime = 0;
                return;
            }
        }
        appViewClone.loadUrl("javascript:customConnectionToggle()");
        connectingProgressDialog.setMessage(msg);
        connectingProgressDialog.show();
        clickedStatus = status;
    }

    private void setUI() {
          connectionHandler = new Handler();
        // Every 500 ms: gives up when a toggle has waited more than 15 s with the dialog showing,
        // ends when status differs from the snapshot, then refreshes status. Because status is
        // refreshed last, a change is detected one tick later. For example, a toggle sent while
        // "Disconnected" with the VPN up by 3 s sets status to "Connected" on the next tick, and
        // the tick after that dismisses the dialog, starts MainService and returns.
        connectionHandler.postDelayed(new Runnable() {
            public void run() {
                connectionHandler.postDelayed(this, 500);
                if (clickedTime != 0 && (System.currentTimeMillis() - clickedTime) > CONNECTION_TIME_OUT && connectingProgressDialog != null && connectingProgressDialog.isShowing()) {
                    connectingProgressDialog.dismiss();
                    clickedTime = 0;
                    startAppActivity("");
                }
                if (connectingProgressDialog != null && connectingProgressDialog.isShowing() && !clickedStatus.equals(status)) {
                    connectingProgressDialog.dismiss();
                    // MainService is started only when the change was to a connected state.
                    if (status.equals("Connected"))
                        startService(new Intent(BOOKER_MainActivity.this, MainService.class));
                    startAppActivity("");
                }
                status = checkVPNStatus() ? "Connected" : "Disconnected";
            }
        },500);
    }

    /**
     * With "autoisRepeat" set to "1", returns only when a VPN is up and otherwise retries through
     * nextCall; with any other value, including the default "0", it always returns to a splash
     * activity.
     */
    private void startAppActivity(String value) {
        SharedPreferences sharedPref = BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
        String autoisRepeat=sharedPref.getString("autoisRepeat", "0");
        if (autoisRepeat.equalsIgnoreCase("1")) {
            if (checkVPNStatus()) {
                try {
                    if (BOOKER_MainActivity.this.getIntent().getStringExtra("from").equalsIgnoreCase("SplashActivity")) {
                        Intent intent = new Intent(BOOKERMainActivity, Class.forName(resultActivityName));
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent, 0);
                    } else {
                        Intent intent = new Intent(BOOKERMainActivity, Class.forName("com.fenmelia.unblock_tiktok.fast_vpn.activity.SplashNewActivity"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                        safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent, 0);
                    }

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            } else {
                nextCall();
            }
        } else {
            try {
                if (BOOKER_MainActivity.this.getIntent().getStringExtra("from").equalsIgnoreCase("SplashActivity")) {
                    Intent intent = new Intent(BOOKERMainActivity, Class.forName(resultActivityName));
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                    safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent, 0);
                } else {
                    Intent intent = new Intent(BOOKERMainActivity, Class.forName("com.fenmelia.unblock_tiktok.fast_vpn.activity.SplashNewActivity"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    BOOKERMainActivity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit().putString("isFromVpnFinish", "1").commit();
                    safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKERMainActivity, intent, 0);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Repeats onCreate's load sequence: reload the page, refresh the web view copy and fetch the
     * keys again.
     */
    void nextCall(){
        loadUrl(launchUrl);
        appViewClone = appView;
        getKeyFromFirebase();
    }

    public static Boolean checkVPNStatus() {
        if (context != null) {
            // Returns false until onCreate has set context, and when the device has no VPN network.
            NetworkInfo vpnInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_VPN);
            return vpnInfo != null && vpnInfo.isConnectedOrConnecting();
        }
return  false;
    }

    /**
     * True only when a single ping exits with status 0; blocks until the process ends, and any
     * exception gives false.
     */
    public static boolean internetIsConnected() {
        try {
            String command = "ping -c 1 google.com";
            return (Runtime.getRuntime().exec(command).waitFor() == 0);
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected());
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed:main ");
    }

    /**
     * A null intent is ignored; otherwise the intent is reported to BrandSafetyUtils and then
     * started for a result.
     */
    public static void safedk_BOOKER_MainActivity_startActivityForResult_5e0bebe83036093a65f6282f3e1f0ac5(BOOKER_MainActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/android/client/BOOKER_MainActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "org.apache.cordova");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns false for a null intent; otherwise reports the intent to BrandSafetyUtils and
     * returns the platform's startActivityIfNeeded result.
     */
    public static boolean safedk_BOOKER_MainActivity_startActivityIfNeeded_180ca96b1f638bff26c2e8009a44097e(BOOKER_MainActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/android/client/BOOKER_MainActivity;->startActivityIfNeeded(Landroid/content/Intent;I)Z");
        if (intent == null) {
            return false;
        }
        BrandSafetyUtils.detectAdClick(intent, "org.apache.cordova");
        return activity.startActivityIfNeeded(intent, requestCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("org.apache.cordova", ev);
        return super.dispatchTouchEvent(ev);
    }
}
