/*
 * Runs the VPN connect screen. A tap on Connect checks the daily data limit and the VPN
 * permission, then asks the page held by BOOKER_MainActivity's web view to connect or disconnect
 * through JavaScript calls such as customConnectionToggle and customDisconnect. No result comes
 * back from those calls; instead setUI polls the system VPN state every 500 ms, sets the static
 * status to "Connected" or "Disconnected", closes the progress dialog once status differs from
 * clickedStatus, and shows a timeout toast when clickedTime is more than 7000 ms old. Results from
 * the permission prompt and from BOOKER_ListActivity arrive in onActivityResult, which can start a
 * retry loop on the static scheduler. The purchase, back and detail screens are opened through
 * AppLovin fullscreen ads whose loaded and failed callbacks both lead to the same next step.
 */
package org.fenvevel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.StaticVariable;
import org.fenvevel.ads_utils.AdsLoadUtils;
import org.fenvevel.ads_utils.AdsVariable;
import org.fenvevel.android.client.BOOKER_ConnectionDetailActivity;
import org.fenvevel.android.client.BOOKER_ListActivity;
import org.fenvevel.android.client.BOOKER_MainActivity;
import org.fenvevel.android.client.DisconnectionActivity;
import org.fenvevel.android.client.R;
import org.fenvevel.android.client.databinding.ActivityConnectionBinding;
import org.fenvevel.service.MainService;
import org.utils.DialogUtil;
import org.utils.HelperResizer;
import org.utils.Resizer;

public class BOOKER_ConnectionActivity extends CordovaActivity implements DialogUtil.OnDialogFragmentClickListener {


    /**
     * Holds the delayed customMethod post created by startVpnProcess; onDestroy clears its queue.
     */
    Handler handler = null;
    /**
     * Runs setUI's self-reposting 500 ms loop; onDestroy clears it so the loop stops.
     */
    Handler connectionHandler = null;
    CountDownTimer timer = null;
    /**
     * Milliseconds after clickedTime before setUI's loop shows the "Connection Timeout" toast and
     * closes the dialog.
     */
    long CONNECTION_TIME_OUT = 7000;
    private static final String TAG = "18 VPN Proxy";
    /**
     * True from onCreate until onDestroy.
     */
    public static boolean isRunning;
    public static long DelyURLLoad = 1500;
    /**
     * Wait, in milliseconds, between the web view reporting a URL and startVpnProcess passing the
     * key to the page.
     */
    public static long DelyWebLoad = 2500;
    public static BOOKER_ConnectionActivity mainActivity;
    public static CordovaWebView appViewClone;
    /**
     * Last status text chosen by the connect and disconnect paths. connectionToggle hands it to
     * setTextMsg, which reacts only to "Connecting..." and "Disconnecting..".
     */
    static String msg = "Please Wait";
    /**
     * status mirrors the VPN as "Connected" or "Disconnected" and is rewritten at the end of every
     * setUI tick. clickedStatus is status as captured when an action starts, so the dialog closes
     * on the first tick where the two differ.
     */
    static String clickedStatus = "", status = "";
    /**
     * Static reference to the connected-time label; onResume hides the same view through the
     * binding.
     */
    public static TextView txtConnectedTime;
    /**
     * Static copy of the activity used by the static checkVPNStatus; until onCreate sets it, that
     * method returns false.
     */
    public static Context context;
    /**
     * A single-thread static executor shared by all instances. It is shut down by taps and
     * onDestroy, and recreated in onActivityResult.
     */
    public static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Set true when setTextMsg's connecting poll sees the VPN up, and false when its disconnecting
     * poll sees it down.
     */
    public static boolean connectedornot = false;
    /**
     * Reset to 0 by both of setTextMsg's polls.
     */
    public static int cnthomesowingads = 0;
    /**
     * While true, setTextMsg's polls end without clearing gifFlag, and the connecting poll opens
     * no connection-detail ad.
     */
    public static boolean fromsplashtostart = false;
    private int denyCount = 0;
    ProgressDialog progressDialog;
    long rxBytes = 0, txBytes = 0;
    /**
     * Gates the timeout check in setUI. onActivityResult clears it for non-cancelled results;
     * connectionToggle sets it again when fromClick is false.
     */
    boolean showTimeout = true;
    /**
     * True after a Connect tap and false after a result from the server list, so connectionToggle
     * restarts the timeout only for list-driven toggles.
     */
    private boolean fromClick = true;
    /**
     * elapsedRealtime of the last accepted Connect tap. It is updated only on accepted taps, so a
     * steady stream of taps still gets one through every two seconds.
     */
    long mLastClickTime = 0;
    DialogUtil generalDialogFragment;
    ActivityConnectionBinding connectionBinding;
    /**
     * Host part of the saved key, worked out on each connected setUI tick and in onResume.
     */
    String serverHost = "";
    /**
     * isShow means the progress dialog is waiting for a state change or a timeout; setUI clears it
     * when either happens. gifFlag is set by setTextMsg and cleared when its poll finishes.
     */
    boolean isShow = false, gifFlag = false;
    /**
     * Today's date as yyyy-MM-dd, taken once in onCreate and compared with the stored usage date,
     * so it does not roll over while the activity lives.
     */
    String currentDate;
    Handler handlerForMsg = null;


    /**
     * Wall-clock start of the pending action for the timeout check; 0 switches the check off. It
     * is static and so is shared by every instance.
     */
    static long clickedTime;
    /**
     * Set by a Connect tap. A later disconnect seen by setUI opens the disconnection-detail ad
     * only while it is true, and adForDisconnectionDetail clears it.
     */
    boolean fromUserInteraction = false;
    AdsLoadUtils adsLoadUtils;

    private FrameLayout adContainerView;
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Started in onCreate and stopped in onDestroy.
     */
    private BOOKER_SpeedMeter speedMeter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionBinding=  ActivityConnectionBinding.inflate(getLayoutInflater());
        setContentView(connectionBinding.getRoot());
        generalDialogFragment = DialogUtil.newInstance("title", "message");
        // Preferences are prepared before any BOOKER_SpManager read, including the reads in
        // setUI's ticks and in onResume.
        BOOKER_SpManager.initializingSharedPreference(this);

        // context must be set before checkVPNStatus is called, or that method reports false for
        // every query.
        context = this;
        txtConnectedTime = findViewById(R.id.txtConnectedTime);
        adsLoadUtils = new AdsLoadUtils(context);

        progressDialog = new ProgressDialog(BOOKER_ConnectionActivity.this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);

        speedMeter = new BOOKER_SpeedMeter();
        speedMeter.startMeter();


        // Only schedules the loop; its first tick runs 500 ms later, after onCreate and onResume
        // have finished.
        setUI();

        BOOKER_AppMonitor.checkAppIsKilled();

        // The page is the one that BOOKER_MainActivity loaded; this screen talks to it through
        // that copy.
        appViewClone = BOOKER_MainActivity.appViewClone;
        isRunning = true;
        Date date = new Date();
        currentDate = DateFormat.format("yyyy-MM-dd", date).toString();

        connectionBinding.layAppBar.getRoot().findViewById(R.id.main_Back).setOnClickListener(v -> onBackPressed());

        setSize();

        connectionBinding.layAppBar.imvRefresh.setOnClickListener(v -> {
            // When the ad id equals "11", no ad is requested and the purchase screen opens at
            // once.
            if (!AdsVariable.appLovin_fullscreen_connection.equalsIgnoreCase("11")) {
                adsLoadUtils.callMaxFullscreenSplash(AdsVariable.appLovin_fullscreen_connection, BOOKER_ConnectionActivity.this, new AdsLoadUtils.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        BOOKER_SpManager.initializingSharedPreference(BOOKER_ConnectionActivity.this);
                        // The stored flag makes the analytics event fire only while it is still
                        // false, so it is sent once and not on every tap.
                        if (BOOKER_SpManager.getpurchase_activity_forward_fired()==false){
                            BOOKER_SpManager.setpurchase_activity_forward_fired(true);
                            HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "purchase_activity_forward_fired");
                        }
                        purchaseActivity();
                    }

                    @Override
                    public void loadToFail() {
                        BOOKER_SpManager.initializingSharedPreference(BOOKER_ConnectionActivity.this);
                        if (BOOKER_SpManager.getpurchase_activity_forward_fired()==false){
                            BOOKER_SpManager.setpurchase_activity_forward_fired(true);
                            HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "purchase_activity_forward_fired");
                        }

                        purchaseActivity();
                    }
                });
            } else {
                BOOKER_SpManager.initializingSharedPreference(this);
                if (BOOKER_SpManager.getpurchase_activity_forward_fired()==false){
                    BOOKER_SpManager.setpurchase_activity_forward_fired(true);
                    HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "purchase_activity_forward_fired");
                }
                purchaseActivity();
            }
        });

        connectionBinding.Connect.setOnClickListener(v -> {

            // A tap marks the action as user-driven: the disconnection ad is allowed and
            // connectionToggle leaves the timeout as the tap set it.
            isFromListActivity = false;
            fromUserInteraction = true;
            fromClick = true;
            clickedTime = System.currentTimeMillis();
            // Stops any retry loop left by onActivityResult. The executor stays shut down until
            // onActivityResult replaces it.
            scheduler.shutdownNow();
            // ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {

            } else {
                // For example, a tap accepted at 10000 ms of uptime makes a tap at 11500 do
                // nothing, while one at 12100 goes through.
                mLastClickTime = SystemClock.elapsedRealtime();
                connectionDetail();
            }
        });

    }

    /**
     * Decides what a Connect tap does. If a VPN is up, it shows the confirm dialog, whose OK
     * button continues in onOkayClicked. If today's usage is at or above DATA_LIMIT, it routes to
     * purchase. Otherwise it connects once permission is granted.
     */
    private void connectionDetail() {

        if (checkVPNStatus()) {
            generalDialogFragment.setCancelable(false);
            generalDialogFragment.show(this.getSupportFragmentManager(), "dialog");

        } else if (BOOKER_SpManager.getDATE().equals(currentDate) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
            // Reached only when the stored usage date is today and usage is at or above
            // DATA_LIMIT. For premium users this branch starts nothing.
            if (!BOOKER_SpManager.getPremium()) {

                if (BOOKER_SpManager.getDATE().equals(currentDate) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                    safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(this, new Intent(BOOKER_ConnectionActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 2));
                    Log.e(TAG, "onClick: startActivity 2");

                } else {
                    safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(this, new Intent(BOOKER_ConnectionActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1));
                    Log.e(TAG, "onClick: startActivity 1");
                }
                BOOKER_Functionalities.disconnected();
            }
        } else {
            // starting vpn...
            if (!checkVpnPermission()) {
                return;
            }
            // Without permission, checkVpnPermission has already opened the system prompt, and the
            // flow carries on in onActivityResult with request code 1.
            connectingVpn();
        }
    }

    /**
     * Opens the purchase screen with a case extra: 3 for premium users, 2 when today's usage has
     * reached DATA_LIMIT (which also calls BOOKER_Functionalities.disconnected), and 1 otherwise.
     */
    private void purchaseActivity() {
        if (!BOOKER_SpManager.getPremium()) {

            if (BOOKER_SpManager.getDATE().equals(currentDate) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(this, new Intent(BOOKER_ConnectionActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 2));
                Log.e(TAG, "onClick: startActivity 2");
                BOOKER_Functionalities.disconnected();
            } else {
                safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(this, new Intent(BOOKER_ConnectionActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1));
                Log.e(TAG, "onClick: startActivity 1");
            }
        } else {
            safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(this, new Intent(BOOKER_ConnectionActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 3));
        }
    }


    /**
     * Starts a disconnect when a VPN is up and a connect otherwise. The dialog is shown only while
     * this activity is the one recorded in StaticVariable.currentActivity, but isShow is set in
     * both cases so setUI can still clear it.
     */
    private void connectingVpn() {
        // starting vpn...
        if (checkVPNStatus()) {
            // A zero clickedTime disables the timeout toast, so a disconnect never times out;
            // setTextMsg's disconnecting poll then waits for the VPN to drop.
            clickedTime = 0;
            msg = "Disconnecting.....";
            clickedStatus = status;
            setTextMsg("Disconnecting..");
            // The page does the disconnect; this class sees only the effect, through
            // checkVPNStatus.
            appViewClone.loadUrl("javascript:customDisconnect()");

            isShow = true;

            if (StaticVariable.currentActivity instanceof BOOKER_ConnectionActivity) {
                progressDialog.show();
            }
        } else {
            msg = "Connecting.....";

            clickedStatus = status;
            isShow = true;

            if (StaticVariable.currentActivity instanceof BOOKER_ConnectionActivity) {
                progressDialog.show();
            }
            // connectionToggle asks the page to connect and starts setTextMsg's connecting poll.
            connectionToggle();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sets up full-screen mode and then gives the app bar and the main controls fixed size and
     * margin values through Resizer, including negative top margins for VPNConnectionState and
     * clImageContainer.
     */
    private void setSize() {

        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);
        Resizer.getheightandwidth(this);


        Resizer.setHeight(this, connectionBinding.layAppBar.getRoot(), 150);

        Resizer.setSize(connectionBinding.layAppBar.getRoot().findViewById(R.id.main_Back), 57, 57, true);
        Resizer.setSize(connectionBinding.layAppBar.getRoot().findViewById(R.id.imvRefresh), 132, 132, true);
        TextView title = connectionBinding.layAppBar.getRoot().findViewById(R.id.txtTitleBar);
        title.setText("Super fast VPN");

        Resizer.setSize(connectionBinding.Connect, 444, 443, true);
        Resizer.setSize(connectionBinding.constraintChaneLocation, 788, 135, true);
        Resizer.setSize(connectionBinding.BgFlag, 80, 80, true);
        Resizer.setSize(connectionBinding.NextAerrow, 60, 602, true);
        Resizer.setSize(connectionBinding.clImageContainer, 800, 800, true);
        Resizer.setSize(connectionBinding.imvAnimationGraph, 800, 800, true);
        Resizer.setSize(connectionBinding.VPNConnectionState, 409, 97, true);

        Resizer.setMargin(connectionBinding.layAppBar.getRoot().findViewById(R.id.main_Back), 50, 0, 0, 0);
        Resizer.setMargin(connectionBinding.layAppBar.getRoot().findViewById(R.id.imvRefresh), 0, 0, 50, 0);
        Resizer.setMargin(connectionBinding.txtIpTitle, 0, 40, 0, 0);
        Resizer.setMargin(connectionBinding.IpServer, 0, 20, 0, 0);
        Resizer.setMargin(connectionBinding.Connect, 0, 0, 0, 0);
        Resizer.setMargin(connectionBinding.VPNConnectionState, 0, -100, 0, 0);
        Resizer.setMargin(connectionBinding.txtConnectedTime, 0, 50, 0, 0);
        Resizer.setMargin(connectionBinding.constraintChaneLocation, 0, 80, 0, 0);
        Resizer.setMargin(connectionBinding.clImageContainer, 0, -30, 0, 0);
        Resizer.setMargin(connectionBinding.imvAnimationGraph, 0, 50, 0, 0);
        Resizer.setMargin(connectionBinding.BgFlag, 30, 0, 0, 0);
        Resizer.setMargin(connectionBinding.SelectedServer, 20, 0, 0, 0);
        Resizer.setMargin(connectionBinding.SelectedServerCity, 20, 0, 0, 0);
        Resizer.setMargin(connectionBinding.NextAerrow, 0, 0, 50, 0);
    }

    /**
     * Waits for the page and then passes it the saved key through customMethod. The retry loops in
     * onActivityResult call it before they toggle.
     */
    private void startVpnProcess() {
        Bundle extras = getIntent().getExtras();
        // A Cordova launch with cdvStartInBackground set sends the task to the background first.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        // is vpn working
        if (checkVPNStatus()) {

        } else {
            final Handler testHandler = new Handler();

            // wait until the web view has loaded, then pass the key to the page
            testHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable reposts itself before checking, and removeCallbacksAndMessages
                    // below cancels that repost once the page has a URL, so exactly one
                    // customMethod post follows.
                    testHandler.postDelayed(this, 500);
                    // The web view counts as loaded once it has a URL, that is once the load has
                    // started. The key is passed DelyWebLoad (2500 ms) after that.
                    if (appViewClone.getUrl() != null) {
                        testHandler.removeCallbacksAndMessages(null);
                        handler = new Handler();
                        handler.postDelayed(() -> {
                            runOnUiThread(() -> {
                                /* code with ui */

                                appViewClone.loadUrl("javascript:customMethod('" + BOOKER_SpManager.getKey() + "')");

                                if (checkVPNStatus()) {

                                } else {

                                }
                            });
                        }, DelyWebLoad);
                    }
                }
            }, 500);
        }
    }

    /**
     * VpnService.prepare returns null when this app may already run a VPN. Otherwise it returns
     * the system consent intent, which is started with request code 1, and the method returns
     * false.
     */
    private boolean checkVpnPermission() {
        Intent intent = VpnService.prepare(this.context);
        if (intent != null) {
            safedk_BOOKER_ConnectionActivity_startActivityForResult_8561d41e922383ee7d6e2e66c7fc8170(this, intent, 1);
            return false;
        }
        return true;
    }

    private boolean isFromListActivity = false;

    /**
     * Handles the VPN consent result (request code 1) and the result codes 7000 and 14. The
     * code-14 branch passes the intent's action string to the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result, such as a refused consent or Back from the list, leaves all state
        // untouched.
        if (resultCode == RESULT_CANCELED) {
            return;
        } else {
            showTimeout = false;
            clickedTime = System.currentTimeMillis();
            // The executor is replaced because the Connect tap and the retry loops call shutdown
            // or shutdownNow on it. Scheduling on a shut-down executor would throw. A retry loop
            // left from an earlier result is stopped first.
            scheduler.shutdownNow();
            scheduler = Executors.newScheduledThreadPool(1);
        }

        // Checked again because a granted result does not prove consent. If it is still missing,
        // the prompt opens again and this result is dropped.
        if (!checkVpnPermission()) {
            return;
        }

        // vpn is properly initialized...
        if (requestCode == 1 && resultCode == RESULT_OK) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    /* code with ui */
                    connectingVpn();
                }
            });
        }

        // A result code of 7000 first disconnects a running VPN, then starts the retry loop below.
        if (resultCode == 7000) {
            isFromListActivity = true;
            fromClick = false;

            if (checkVPNStatus()) {
                clickedTime = 0;
                msg = "Disconnecting....";
                connectionBinding.VPNConnectionState.setImageResource(R.drawable.disconnecting_unpress_button);
                clickedStatus = status;
                isShow = true;
                progressDialog.show();
                connectionToggle();
            }

            // The counters are one-element arrays so the lambdas can change them. The period is
            // read once, when scheduleAtFixedRate is called, so later changes to timeToRepeat[0]
            // do not alter the 1000 ms interval.
            final int counts[] = {0};
            final int timeToRepeat[] = {1000};
            scheduler.scheduleAtFixedRate(() -> {

                runOnUiThread(() -> {
                    /* code with ui */
                    startVpnProcess();
                    // A connect is attempted only when no VPN is up. While it is still up, the
                    // loop simply repeats every second.
                    if (!checkVPNStatus()) {
                        int secondTimeRepeat = 0;
                        // A delay of 0 still defers the toggle to a later pass of the main thread,
                        // after the startVpnProcess call above.
                        new Handler().postDelayed(() -> {
                            startVpnProcess();


                            clickedTime = System.currentTimeMillis();
                            status = "Disconnected";
                            msg = "Connecting.....";

                            connectionBinding.VPNConnectionState.setImageResource(R.drawable.connecting_button_unpress);
                            clickedStatus = status;
                            isShow = true;
                            if (progressDialog.isShowing() == false) {
                                progressDialog.show();
                            }
                            connectionToggle();

                            timeToRepeat[0] = timeToRepeat[0] + 1000;
                            counts[0]++;

                            // shutdown cancels further periodic runs of a
                            // ScheduledThreadPoolExecutor, so the first tick that finds no VPN
                            // does the only toggle.
                            scheduler.shutdown();
                        }, secondTimeRepeat);
                    }
                });
                // Also ends the loop once more than five toggles have been counted.
                if (counts[0] > 5) {
                    scheduler.shutdown();
                }
            }, 0, timeToRepeat[0], TimeUnit.MILLISECONDS);
        }


        // A result code of 14 first puts the dialog and state image into the disconnecting or
        // connecting look, depending on the current VPN state.
        if (resultCode == 14) {
            if (checkVPNStatus()) {

                clickedTime = 0;
                msg = "Disconnecting....";
                connectionBinding.VPNConnectionState.setImageResource(R.drawable.disconnecting_unpress_button);
                clickedStatus = status;
                isShow = true;
                progressDialog.show();
            } else {

                msg = "Connecting....";
                connectionBinding.VPNConnectionState.setImageResource(R.drawable.connecting_button_unpress);

                clickedStatus = status;
                isShow = true;
                progressDialog.show();
            }
        }

        if (resultCode == 14) {
            // Without an intent there is no server choice to pass on, so the user is asked to
            // connect again and no loop starts.
            if (data == null) {
                Toast.makeText(context, "Something happened. Please connect again.", Toast.LENGTH_SHORT).show();
                return;
            }
            isFromListActivity = true;
            Log.d("TAGResult", ": " + data.getAction());
            fromClick = false;
            if (checkVPNStatus()) {
                appViewClone.loadUrl("javascript:customDisconnect()");
            }

            // The action string goes to the page's customForgot and then customMethod. A running
            // VPN is disconnected first through customDisconnect.
            appViewClone.loadUrl("javascript:customForgot('" + data.getAction() + "')");
            if (data != null) {
                appViewClone.loadUrl("javascript:customMethod('" + data.getAction() + "')");
            }

            final int counts[] = {0};
            final int timeToRepeat[] = {1000};
            // Same retry loop as for result 7000, except that it also calls the page's
            // customConnect before connectionToggle.
            scheduler.scheduleAtFixedRate(() -> {

                runOnUiThread(() -> {
                    /* code with ui */
                    startVpnProcess();
                    if (!checkVPNStatus()) {
                        int secondTimeRepeat = 0;
                        new Handler().postDelayed(() -> {
                            startVpnProcess();


                            clickedTime = System.currentTimeMillis();
                            status = "Disconnected";
                            msg = "Connecting.....";

                            connectionBinding.VPNConnectionState.setImageResource(R.drawable.connecting_button_unpress);
                            clickedStatus = status;
                            appViewClone.loadUrl("javascript:customConnect()");
                            isShow = true;
                            if (progressDialog.isShowing() == false) {
                                progressDialog.show();
                            }
                            connectionToggle();

                            timeToRepeat[0] = timeToRepeat[0] + 1000;
                            counts[0]++;

                            scheduler.shutdown();
                        }, secondTimeRepeat);
                    }
                });
                if (counts[0] > 5) {
                    scheduler.shutdown();
                }
            }, 0, timeToRepeat[0], TimeUnit.MILLISECONDS);
        }


    }

    /**
     * Called by setUI when it sees a user-started disconnect. Unless the disconnect came from a
     * list result, it opens DisconnectionActivity after a fullscreen ad, whether the ad loads or
     * fails.
     */
    public void adForDisconnectionDetail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A list-driven reconnect also passes through a disconnect. This flag skips the ad
                // for that case and is cleared in both branches, so it suppresses only one ad.
                if (!isFromListActivity) {
                    adsLoadUtils.callMaxFullscreen(AdsVariable.appLovin_fullscreen_connection, BOOKER_ConnectionActivity.this, new AdsLoadUtils.FullscreenAds() {
                        @Override
                        public void nextActivity() {

                            if (BOOKER_SpManager.getdisconnection_detail_activity_forward_fired()==false){
                                BOOKER_SpManager.setdisconnection_detail_activity_forward_fired(true);
                                HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "disconnection_detail_activity_forward_fired");
                            }
                            startActivity(new Intent(BOOKER_ConnectionActivity.this, DisconnectionActivity.class));

                        }

                        @Override
                        public void loadToFail() {
                            if (BOOKER_SpManager.getdisconnection_detail_activity_forward_fired()==false){
                                BOOKER_SpManager.setdisconnection_detail_activity_forward_fired(true);
                                HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "disconnection_detail_activity_forward_fired");
                            }

                            startActivity(new Intent(BOOKER_ConnectionActivity.this, DisconnectionActivity.class));
                        }
                    });
                    isFromListActivity = false;
                } else {
                    isFromListActivity = false;
                }
            }
        });
        // Cleared right after posting, so each tap yields at most one disconnection ad.
        fromUserInteraction = false;
    }

    /**
     * Called when setTextMsg's connecting poll sees the VPN up. It opens
     * BOOKER_ConnectionDetailActivity after a fullscreen ad, whether the ad loads or fails.
     */
    public void adForConnectionDetail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adsLoadUtils.callMaxFullscreen(AdsVariable.appLovin_fullscreen_connection, BOOKER_ConnectionActivity.this, new AdsLoadUtils.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        BOOKER_SpManager.initializingSharedPreference(BOOKER_ConnectionActivity.this);
                        if (BOOKER_SpManager.getconnection_detail_activity_forward_fired()==false){
                            BOOKER_SpManager.setconnection_detail_activity_forward_fired(true);
                            HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "connection_detail_activity_forward_fired");
                        }
                        startActivity(new Intent(BOOKER_ConnectionActivity.this, BOOKER_ConnectionDetailActivity.class));

                    }

                    @Override
                    public void loadToFail() {
                        if (BOOKER_SpManager.getconnection_detail_activity_forward_fired()==false){
                            BOOKER_SpManager.setconnection_detail_activity_forward_fired(true);
                            HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "connection_detail_activity_forward_fired");
                        }

                        startActivity(new Intent(BOOKER_ConnectionActivity.this, BOOKER_ConnectionDetailActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Deletes the app's cache directory, including the directory itself. Errors are printed and
     * never thrown.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete that stops at the first failure. For example, a directory holding files a
     * and b deletes a, then b, then itself; if b fails, it returns false and leaves the directory
     * in place. null or a missing path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Asks the page to toggle the VPN through customConnectionToggle, then starts setTextMsg's
     * poll for the message chosen here.
     */
    public void connectionToggle() {
        // The cache is cleared before every toggle.
        deleteCache(this);
        // List-driven toggles start a new timeout window, because onActivityResult turned
        // showTimeout off.
        if (!fromClick) {
            showTimeout = true;
            clickedTime = System.currentTimeMillis();
        }
        msg = "Connecting...";
        clickedStatus = status;
        connectionBinding.VPNConnectionState.setImageResource(R.drawable.connecting_button_unpress);
        // When already connected, the message becomes "Please Wait", which setTextMsg ignores, so
        // no poll or detail ad follows the toggle.
        if (status.equals("Connected")) {
            clickedTime = 0;
            msg = "Please Wait";
            connectionBinding.VPNConnectionState.setImageResource(R.drawable.connect_unpress);

        } else if (!isNetworkConnected()) {
            // With no network, the toggle is dropped: the dialog closes and clickedTime is cleared
            // so no timeout toast follows.
            Toast.makeText(context, "Check your internet connection.", Toast.LENGTH_SHORT).show();
            try {
                progressDialog.dismiss();
            } catch (NullPointerException e) {

            }

            clickedTime = 0;
            return;
        }
        connectionBinding.VPNConnectionState.setImageResource(R.drawable.connecting_button_unpress);
        clickedStatus = status;

        // appViewClone is static and set in onCreate from BOOKER_MainActivity's page. Without a
        // page the call is skipped.
        if (appViewClone != null) {
            appViewClone.loadUrl("javascript:customConnectionToggle()");
        }

        setTextMsg(msg);
    }

    /**
     * Starts a poll for the given message. "Disconnecting.." checks every 500 ms, starting after
     * 1500 ms, until the VPN is down. "Connecting..." checks every 500 ms, starting after 2000 ms,
     * until it is up. Other text does nothing.
     */
    private void setTextMsg(String message) {
        gifFlag = true;
        handlerForMsg = new Handler();
        if (message.equalsIgnoreCase("Disconnecting..")) {
            handlerForMsg.postDelayed(new Runnable() {
                public void run() {
                    // Once the VPN is down, the poll ends by not reposting. When fromsplashtostart
                    // is true, gifFlag stays set.
                    if (checkVPNStatus() == false) {
                        connectedornot = false;
                        cnthomesowingads = 0;
                        if (!fromsplashtostart) {
                            handlerForMsg.removeCallbacksAndMessages(null);
                            handlerForMsg = null;
                            gifFlag = false;
                        }
                    } else
                        handlerForMsg.postDelayed(this, 500);

                }
            }, 1500);

        } else if (message.equalsIgnoreCase("Connecting...")) {
            // Each call makes a new Handler and drops the field's old one, but callbacks already
            // posted on the old handler keep running.
            handlerForMsg.postDelayed(new Runnable() {
                public void run() {
                    cnthomesowingads = 0;
                    if (checkVPNStatus() == true) {
                        connectedornot = true;
                        if (!fromsplashtostart) {
                            if (handlerForMsg != null) {
                                handlerForMsg.removeCallbacksAndMessages(null);
                            }
                            handlerForMsg = null;
                            gifFlag = false;
                            // The connection-detail ad opens only once the VPN is seen up, and
                            // only when fromsplashtostart is false.
                            adForConnectionDetail();

                        }
                    } else {
                        // A null handlerForMsg means the poll was already ended, so it is not
                        // rescheduled.
                        if (handlerForMsg != null) {
                            handlerForMsg.postDelayed(this, 500);
                        }
                    }

                }

            }, 2000);
        }
    }

    // polls the VPN state every 500 ms and keeps the screen in sync with it
    private void setUI() {
        connectionHandler = new Handler();
        connectionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    // The first block reacts to the status left by the previous tick; status is
                    // brought up to date at the end of the tick.
                    if (status.equals("Connected")) {
                        TrafficStats.getMobileRxPackets();
                        TrafficStats.getMobileTxPackets();

                        msg = status;
                    } else if (status.equals("Disconnected")) {

                        // While disconnected, every tick clears the IP and asks to stop
                        // MainService.
                        connectionBinding.IpServer.setText("");
                        stopService(new Intent(BOOKER_ConnectionActivity.this, MainService.class));
                    }
                    // The repost comes before the rest of the tick, so an exception later in the
                    // tick, which the catch swallows, does not stop the loop.
                    connectionHandler.postDelayed(this, 500);


                    if (showTimeout) {
                        // Taps, results and toggles set clickedTime; zero disables it. Because
                        // this loop ticks every 500 ms, a value set at time t raises the toast on
                        // the first tick after t + 7000 ms, at most about 7.5 s later.
                        if (clickedTime != 0 && (System.currentTimeMillis() - clickedTime) > CONNECTION_TIME_OUT) {
                            // The toast shows only if the dialog is still waiting; a dialog
                            // already closed by a state change leaves clickedTime as it is.
                            if (isShow) {
                                clickedTime = 0;
                                isShow = false;
                                progressDialog.dismiss();
                                Toast.makeText(BOOKER_ConnectionActivity.this, "Connection Timeout! :-(", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                    if (isShow) {

                        // For example, a tap while disconnected stores clickedStatus
                        // "Disconnected". On the tick after the VPN comes up, status is
                        // "Connected", so the dialog closes and MainService starts.
                        if (!clickedStatus.equals(status)) {
                            isShow = false;
                            progressDialog.dismiss();
                            if (status.equals("Connected")) {
                                connectionBinding.VPNConnectionState.setImageResource(R.drawable.connected_unpress_button);
                            }
                            startService(new Intent(BOOKER_ConnectionActivity.this, MainService.class));
                        }
                    }
                    if (checkVPNStatus()) {

                        connectionBinding.Connect.setImageResource(R.drawable.disconnected_button_preview);
                        status = "Connected";

                        connectionBinding.VPNConnectionState.setImageResource(R.drawable.connected_unpress_button);
                        serverHost = BOOKER_SpManager.getKey().substring(0, BOOKER_SpManager.getKey().lastIndexOf(":") + 1);
                        serverHost = serverHost.substring(serverHost.lastIndexOf("@") + 1);
                        serverHost = serverHost.replace(":", "");

                        String sn = BOOKER_SpManager.getKey().substring(0, BOOKER_SpManager.getKey().lastIndexOf(""));

                        sn.substring(sn.lastIndexOf("$") + 1);


                        // lastIndexOf("") is the string's length, so the whole key is used, and
                        // the saved name is the text before its first '$'.
                        BOOKER_SpManager.saveSelectName(BOOKER_SpManager.getKey().substring(0, BOOKER_SpManager.getKey().lastIndexOf("")).split("\\$")[0]);
                        String key = BOOKER_SpManager.getFullKey();

                        // show the server host taken from the part after '@'
                        String rawkey = key.substring(key.lastIndexOf("@") + 1);
                        String[] array = rawkey.trim().split(":");
                        for (int i = 0; i < array.length; i++) {
                            connectionBinding.IpServer.setText("" + array[0]);
                        }

                        connectionBinding.SelectedServer.setText(BOOKER_SpManager.getCountryName());
                        connectionBinding.SelectedServerCity.setText(BOOKER_SpManager.getCityName());
                        // The country flag from preferences is loaded into the server badge by
                        // Glide.
                        Glide.with(context).load(BOOKER_SpManager.getCountryFlag()).into(connectionBinding.BgFlag);
                        // The graph's visibility records the last state drawn: visible means
                        // connected.
                        if (connectionBinding.imvAnimationGraph.getVisibility() == View.INVISIBLE){
                            connectionBinding.imvAnimationGraph.setVisibility(View.VISIBLE);
                        }

                    } else {
                        status = "Disconnected";
                        connectionBinding.Connect.setImageResource(R.drawable.connect_button);

                        connectionBinding.VPNConnectionState.setImageResource(R.drawable.disconnected_unpress_button);

                        connectionBinding.IpServer.setText("");
                        connectionBinding.SelectedServer.setText("Auto select server");
                        connectionBinding.SelectedServerCity.setText("Random Place");
                        BOOKER_SpManager.saveSelectName("Auto select Server");


                        Glide.with(context).load(R.drawable.auto_select_server_icon).into(connectionBinding.BgFlag);
                        // Visible to invisible is the tick where a disconnect is first seen, so
                        // the disconnection ad fires on that edge only and not on every
                        // disconnected tick.
                        if (connectionBinding.imvAnimationGraph.getVisibility() == View.VISIBLE) {
                            connectionBinding.imvAnimationGraph.setVisibility(View.INVISIBLE);

                            if (fromUserInteraction) {
                                adForDisconnectionDetail();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after a caught exception, so status always follows the real VPN state
                // on the next tick.
                status = checkVPNStatus() ? "Connected" : "Disconnected";
            }
        }, 500);
    }

    /**
     * Reports whether a VPN network exists. isConnectedOrConnecting makes it true while the VPN is
     * still connecting too.
     */
    public static Boolean checkVPNStatus() {
        Boolean result = false;

        if (context != null) {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo vpnInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            result = vpnInfo != null && vpnInfo.isConnectedOrConnecting();
        }
        return result;
    }

    /**
     * Reports whether the active network is connected; the same check appears in
     * isNetworkAvailable.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    /**
     * Shows the back ad on even values of connection_continue_ads and finishes after the ad or its
     * failure. For example, counts 0, 2 and 4 show an ad, while 1 and 3 finish at once.
     */
    @Override
    public void onBackPressed() {

        // When the online setting is "0", the counter is reset before the parity check, so every
        // Back press shows the ad.
        if (AdsVariable.connection_continue_ads_online.equalsIgnoreCase("0")) {
            AdsVariable.connection_continue_ads = 0;
        }
        if (AdsVariable.connection_continue_ads % 2 == 0) {
            adsLoadUtils.callMaxFullscreen(AdsVariable.appLovin_fullscreen_connection_back, BOOKER_ConnectionActivity.this, new AdsLoadUtils.FullscreenAds() {
                @Override
                public void nextActivity() {
                    BOOKER_SpManager.initializingSharedPreference(BOOKER_ConnectionActivity.this);
                    if (BOOKER_SpManager.getconnection_activity_backward_fired()==false){
                        BOOKER_SpManager.setconnection_activity_backward_fired(true);
                        HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "connection_activity_backward_fired");
                    }
                    finish();
                }

                @Override
                public void loadToFail() {
                    BOOKER_SpManager.initializingSharedPreference(BOOKER_ConnectionActivity.this);
                    if (BOOKER_SpManager.getconnection_activity_backward_fired()==false){
                        BOOKER_SpManager.setconnection_activity_backward_fired(true);
                        HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "connection_activity_backward_fired");
                    }
                    finish();
                }
            });
        } else {
            BOOKER_SpManager.initializingSharedPreference(this);
            if (BOOKER_SpManager.getconnection_activity_backward_fired()==false){
                BOOKER_SpManager.setconnection_activity_backward_fired(true);
                HelperResizer.sendFirebaseEvent(BOOKER_ConnectionActivity.this, "connection_activity_backward_fired");
            }
            finish();
        }
        // The counter is raised right after the branch, without waiting for the ad callbacks.
        AdsVariable.connection_continue_ads++;
    }

    /**
     * Loads the native ad when online and redraws the connect state at once, without waiting for
     * setUI's next tick.
     */
    @Override
    protected void onResume() {
        connectionBinding.txtConnectedTime.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            initNativeAdvanceAds();
        } else {
            // Offline, the loading shimmer is stopped and hidden, since no ad will replace it.
            connectionBinding.shimmerEffect.stopShimmer();
            connectionBinding.shimmerEffect.setVisibility(View.GONE);
        }

        if (checkVPNStatus()) {
            try {
                connectionBinding.Connect.setImageResource(R.drawable.disconnected_button_preview);
                status = "Connected";

                connectionBinding.VPNConnectionState.setImageResource(R.drawable.connected_unpress_button);
                // Same host and name parsing as in setUI's connected branch.
                serverHost = BOOKER_SpManager.getKey().substring(0, BOOKER_SpManager.getKey().lastIndexOf(":") + 1);
                serverHost = serverHost.substring(serverHost.lastIndexOf("@") + 1);
                serverHost = serverHost.replace(":", "");

                String sn = BOOKER_SpManager.getKey().substring(0, BOOKER_SpManager.getKey().lastIndexOf(""));

                sn.substring(sn.lastIndexOf("$") + 1);

                BOOKER_SpManager.saveSelectName(BOOKER_SpManager.getKey().substring(0, BOOKER_SpManager.getKey().lastIndexOf("")).split("\\$")[0]);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            status = "Disconnected";
            connectionBinding.Connect.setImageResource(R.drawable.connect_button);
            connectionBinding.VPNConnectionState.setImageResource(R.drawable.disconnected_unpress_button);
            connectionBinding.IpServer.setText("");
            BOOKER_SpManager.saveSelectName("Auto select Server");
        }
        // super.onResume runs after the view updates.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The poll loops, the retry loop and the speed meter would otherwise keep running for a
        // destroyed activity.
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (connectionHandler != null) {
            connectionHandler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
        }
        isRunning = false;
        if (handlerForMsg != null) {
            handlerForMsg.removeCallbacksAndMessages(null);
        }
        scheduler.shutdownNow();
        speedMeter.stopMeter();
        // The shown ad is destroyed before its loader.
        if (nativeAdLoader != null) {
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            nativeAdLoader.destroy();
        }
    }

    /**
     * Opens the server list with request code 14; the choice returns through onActivityResult.
     */
    public void serverClick(View view) {

        safedk_BOOKER_ConnectionActivity_startActivityForResult_8561d41e922383ee7d6e2e66c7fc8170(this, new Intent(this, BOOKER_ListActivity.class), 14);
    }


    /**
     * Confirm-dialog OK, reached only when a VPN was up. It repeats connectionDetail's limit and
     * permission checks, then disconnects through connectingVpn.
     */
    @Override
    public void onOkayClicked(DialogUtil dialog) {
        if (BOOKER_SpManager.getDATE().equals(currentDate) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
            if (!BOOKER_SpManager.getPremium()) {

                if (BOOKER_SpManager.getDATE().equals(currentDate) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                    safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(this, new Intent(BOOKER_ConnectionActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 2));
                    Log.e(TAG, "onClick: startActivity 2");

                } else {
                    safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(this, new Intent(BOOKER_ConnectionActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1));
                    Log.e(TAG, "onClick: startActivity 1");
                }
                BOOKER_Functionalities.disconnected();
            }
        } else {
            // starting vpn...
            if (!checkVpnPermission()) {
                return;
            }
            connectingVpn();
        }
        // When a permission prompt was opened, the method returns above and the dialog stays open.
        if (generalDialogFragment != null) {
            generalDialogFragment.dismiss();
        }
    }

    @Override
    public void onCancelClicked(DialogUtil dialog) {
        if (generalDialogFragment != null) {
            generalDialogFragment.dismiss();
        }
    }

    public void speedTestClick(View view) {
    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sets top margins for the image container, the state image and the location row; -80 moves
     * the container up.
     */
    private void setMarginForNative() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setMargin(connectionBinding.clImageContainer, 0, -80, 0, 0);
        HelperResizer.setMargin(connectionBinding.VPNConnectionState, 0, -100, 0, 0);
        HelperResizer.setMargin(connectionBinding.constraintChaneLocation, 0, 50, 0, 0);
    }

    /**
     * Sets larger positive top margins for the same three views.
     */
    private void setMarginForNativeFail() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setMargin(connectionBinding.clImageContainer, 0, 160, 0, 0);
        HelperResizer.setMargin(connectionBinding.VPNConnectionState, 0, 200, 0, 0);
        HelperResizer.setMargin(connectionBinding.constraintChaneLocation, 0, 100, 0, 0);
    }

    private void initNativeAdvanceAds() {
        initAppLovinNative();
    }

    /**
     * Requests a fresh native ad on each call, destroying the previous loader. The container is
     * hidden when the ad id equals "11" or the load fails, and filled with the ad view when it
     * loads.
     */
    private void initAppLovinNative() {
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
        if (!AdsVariable.appLovin_nativeid_connection.equalsIgnoreCase("11")) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
            nativeAdLoader = new MaxNativeAdLoader(AdsVariable.appLovin_nativeid_connection, this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    // Needed to keep track of ad in case we need to manually de-init the SDK
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    // The last ad is kept so that the next load and onDestroy can destroy it.
                    nativeAd = ad;

                    // Hide the placeholder elements
                    connectionBinding.shimmerEffect.stopShimmer();
                    connectionBinding.shimmerEffect.setVisibility(View.GONE);
                    // Add ad to view

                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    connectionBinding.shimmerEffect.stopShimmer();
                    connectionBinding.shimmerEffect.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.GONE);

                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback
                }
            });
            nativeAdLoader.loadAd();
        } else {
            connectionBinding.shimmerEffect.stopShimmer();
            connectionBinding.shimmerEffect.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the call, ignores a null intent, passes the intent to BrandSafetyUtils.detectAdClick,
     * then starts the activity for a result.
     */
    public static void safedk_BOOKER_ConnectionActivity_startActivityForResult_8561d41e922383ee7d6e2e66c7fc8170(BOOKER_ConnectionActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/BOOKER_ConnectionActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "org.apache.cordova");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the wrapper above, but it calls startActivity without a request code.
     */
    public static void safedk_BOOKER_ConnectionActivity_startActivity_fefff13f36ef0cc363472b3ca4c9ce66(BOOKER_ConnectionActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/BOOKER_ConnectionActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "org.apache.cordova");
        activity.startActivity(intent);
    }


    /**
     * Each touch goes to DetectTouchUtils before normal dispatch, and the result of the normal
     * dispatch is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent touchEvent) {
        DetectTouchUtils.activityOnTouch("org.apache.cordova", touchEvent);
        return super.dispatchTouchEvent(touchEvent);
    }

}
