/*
 * Runs the app's start screen. A start tap, when online, fetches a remote text config in the
 * background, parses a data-limit entry into the shared static limit for non-premium users, and
 * then swoosh routes the user. Premium users go to the connection screen; others go to the
 * purchase screen with case 2 if today's recorded usage has reached the limit, or case 1
 * otherwise. A native ad is reloaded on each resume and released on destroy. The start, share,
 * rate and privacy buttons share one click timestamp, so a tap on any of them briefly blocks the
 * others.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivityStartScreenBinding;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.utils.HelperResizer;
import org.fenvevel.ads_utils.AdsVariable;
import org.utils.Resizer;

public class StartScreenActivity extends AppCompatActivity {

    ActivityStartScreenBinding startScreenBinding;
    public static final String TAG = StartScreenActivity.class.getSimpleName();
    Context context;
    /**
     * Not read anywhere in this class; the permission callback below checks only the first grant
     * result.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Captured once in onCreate as yyyy-MM-dd, so swoosh compares the stored date against the day
     * the screen was created, not the day of the tap.
     */
    String currentDate;
    /**
     * Static, so the value outlives this activity instance; back press resets it to 0.
     */
    public static int startFlag = 0;
    public static String startFlagOnline = "0";
    /**
     * Non-cancelable and shown before the fetch; every branch of updateDataLimitFromServer
     * dismisses it before calling swoosh, so the user is never left stuck behind it.
     */
    private ProgressDialog progressDialog;
    /**
     * One timestamp for all four buttons; the start button ignores taps within 3000 ms of the last
     * accepted tap on any button, and the others ignore taps within 1500 ms.
     */
    private long mLastClickTime;
    /**
     * Static holder for the last limit taken from the server or the 50 default; non-premium users
     * also get it copied into BOOKER_Functionalities.DATA_LIMIT.
     */
    public static Double data_limit = 0.0;
    private Boolean dialogShownOnce = false;

    /**
     * native ads
     */
    private FrameLayout adContainerView;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startScreenBinding = ActivityStartScreenBinding.inflate(getLayoutInflater());
        setContentView(startScreenBinding.getRoot());
        // Shared preferences are initialised before any BOOKER_SpManager getter runs, including
        // those in the button handlers and in swoosh.
        BOOKER_SpManager.initializingSharedPreference(this);
        // Must follow setContentView, because resize reads views from the binding assigned just
        // above.
        resize();

        context = StartScreenActivity.this;

        // Same pattern as the stored date, so swoosh can compare them with a plain equals.
        currentDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();


        onClick();

        /*
         * setup progress dialouge
         * */
        progressDialog = new ProgressDialog(StartScreenActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        startScreenBinding.btnPremium.setOnClickListener(view -> {
            startActivity(new Intent(StartScreenActivity.this, BOOKER_PurchaseActivity.class));
        });

    }

    private void resize() {
        Resizer.setFullScreen(StartScreenActivity.this);
        Resizer.setLayoutFullScreen(StartScreenActivity.this);


        Resizer.getheightandwidth(StartScreenActivity.this);

        Resizer.setSize(startScreenBinding.imvStartImage, 745, 745, true);
        Resizer.setSize(startScreenBinding.imgStart, 832, 272, false);
        Resizer.setSize(startScreenBinding.imgShareApp, 181, 184, true);
        Resizer.setSize(startScreenBinding.imgRateApp, 181, 184, true);
        Resizer.setSize(startScreenBinding.imgPrivacyPolicy, 181, 184, true);

        Resizer.setWidth(StartScreenActivity.this, startScreenBinding.linearLayout2, 280);
        Resizer.setWidth(StartScreenActivity.this, startScreenBinding.linearLayout4, 280);
        Resizer.setWidth(StartScreenActivity.this, startScreenBinding.linearLayout3, 280);


        Resizer.setMargin(startScreenBinding.imvStartImage, 0, 100, 0, 0);
        Resizer.setMargin(startScreenBinding.imgStart, 0, 100, 0, 0);
        Resizer.setMargin(startScreenBinding.imgShareApp, 0, 0, 0, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the native ad on every resume, showing the ad block again. When offline, the
        // shimmer stops and the ad block is hidden instead.
        if (isNetworkAvailable()) {
            startScreenBinding.mainNative.mainBigNative.setVisibility(View.VISIBLE);
            initAppLovinNative();
        } else {
            startScreenBinding.mainNative.shimmerEffect.stopShimmer();
            startScreenBinding.mainNative.mainBigNative.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The loaded ad is destroyed before its loader, and both are destroyed before super, while
        // the loader still exists.
        if (nativeAdLoader != null) {
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            nativeAdLoader.destroy();
        }
        super.onDestroy();
    }

    //    calling vpn :
    private boolean checkVpnPermission() {
        // VpnService.prepare returns a consent intent when the user has not yet approved this app
        // as a VPN, and null when approval already exists.
        Intent intent = VpnService.prepare(context);
        if (intent != null) {
            // Result arrives in onActivityResult with request code 1; false tells the caller that
            // consent is still pending.
            startActivityForResult(intent, 1);
            return false;
        } else {
            return true;
        }
    }

    public Boolean checkVPNStatus() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Uses the legacy TYPE_VPN lookup; a VPN counts as active while connected or still
        // connecting.
        NetworkInfo vpnInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (vpnInfo != null && vpnInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isNetworkAvailable() {
        // get the Connectivity Manager
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Get details on the currently active default data network
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // if network is not available or network is not connected, return false, otherwise true
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        } else
            return true;
    }


    private void updateDataLimitFromServer() {

        // The flag is set only after a vpn_go_data_limit entry has been parsed, so once it is true
        // the server is never asked again and the routing uses the DATA_LIMIT already in place.
        if (!BOOKER_SpManager.getInternetLimit()) {


            try {
                OkHttpClient client = new OkHttpClient();
                // The config URL is the configured host plus /AdsIDNew/, the package name and
                // .txt.
                String url = AdsVariable.ads_config_host + "/AdsIDNew/" + String.valueOf(getPackageName()) + ".txt";
                Request request = new Request.Builder()
                        .url(url)
                        .build();


                // OkHttp delivers enqueue callbacks on a background thread, so dialog and
                // navigation work is posted with runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed request still moves the user on, with DATA_LIMIT left at its
                        // current value.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                swoosh();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // A non-success status applies the 50 default without setting the flag, so
                        // the next tap fetches again. Navigation is queued and the response closed
                        // before the exception, so the screen still moves on.
                        if (!response.isSuccessful()) {
                            data_limit = Double.valueOf(50);
                            // Premium users keep their current DATA_LIMIT; only the static
                            // data_limit changes.
                            if (!BOOKER_SpManager.getPremium())
                                BOOKER_Functionalities.DATA_LIMIT = Double.valueOf(data_limit);

                            Log.e(TAG, "onResponse: data limit " + BOOKER_Functionalities.DATA_LIMIT);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    swoosh();

                                }
                            });
                            response.close();
                            throw new IOException("Unexpected code " + response);
                        }

                        // Get response headers
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }
                        // Get response body. A connection lost while reading it ends like a failed
                        // request, so the dialog is still dismissed.
                        String responseBody;
                        try {
                            responseBody = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        responseBody = responseBody.trim();
                        responseBody = responseBody.trim();
                        // The body is a list of entries split by '#', with key and value split by
                        // '$'. For example, "a$1#vpn_go_data_limit$75" gives two entries, and the
                        // second sets data_limit to 75.0.
                        String[] outLines = responseBody.split("#");

                        for (int i = 0; i < outLines.length; i++) {
                            String[] split2 = outLines[i].split("\\$");
                            String title = split2[0].trim();

                            // Keys other than vpn_go_data_limit are ignored. If the key appears
                            // twice, the last entry wins, because each match overwrites
                            // data_limit.
                            switch (title) {
                                case "vpn_go_data_limit":

                                    try {
                                        // A missing value or one that is not a number throws here:
                                        // "vpn_go_data_limit" with no '$' raises an index error,
                                        // and "vpn_go_data_limit$abc" raises a
                                        // NumberFormatException. Either way the catch falls back
                                        // to 50.
                                        data_limit = Double.parseDouble(outLines[i].split("\\$")[1].trim());
                                        Log.i(TAG, "onResponse: data limit from the internet." + data_limit);
                                    } catch (Exception e) {
                                        data_limit = Double.valueOf(50);
                                        Log.e(TAG, "onResponse: vpn data limit set from the local side.");
                                    }

                                    if (!BOOKER_SpManager.getPremium())
                                        BOOKER_Functionalities.DATA_LIMIT = Double.valueOf(data_limit);
                                    // Set even when the 50 fallback was used, so a malformed value
                                    // is never fetched again.
                                    BOOKER_SpManager.setInternetLimit(true);
                                    Log.e(TAG, "onResponse: data limit " + BOOKER_Functionalities.DATA_LIMIT);
                                    break;
                            }
                        }
                        // Also reached when no entry matched; navigation then proceeds without
                        // setting the flag, so the next tap fetches again.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                swoosh();

                            }
                        });

                    }
                });
            } catch (Exception e) {
                // Catches synchronous failures while building or enqueueing the call, such as a
                // URL that Request.Builder rejects; this runs on the UI thread, so no posting is
                // needed.
                progressDialog.dismiss();
                swoosh();

            }

        } else {
            progressDialog.dismiss();
            swoosh();
        }
    }

    private void onClick() {

        startScreenBinding.imgStart.setOnClickListener(v -> {

            /**
             *  mechanism to prevent double click listener
             **/
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // When offline, a toast is shown and the dialog and fetch are skipped; the tap still
            // counts toward the debounce window.
            if (!isNetworkAvailable()) {
                Toast.makeText(context, "Please connect to the internet and try again.", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is shown before the asynchronous fetch starts, so it is already
                // visible when any callback dismisses it.
                progressDialog.show();
                progressDialog.setMessage("Please wait");
                updateDataLimitFromServer();
            }

        });

        startScreenBinding.imgShareApp.setOnClickListener(view -> {

            /**
             *  mechanism to prevent double click listener
             **/
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String sAux = "\nLet me recommend you this application\n\n";
                // The shared text carries the store page link built from this app's package name.
                sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            } catch (Exception ignored) {
            }

        });
        startScreenBinding.imgRateApp.setOnClickListener(view -> {
            /**
             *  mechanism to prevent double click listener
             **/
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                // The market: scheme needs a store app; if none can handle it, the browser link
                // below is used instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });


        startScreenBinding.imgPrivacyPolicy.setOnClickListener(v -> {
            /**
             *  mechanism to prevent double click listener
             **/
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(context, PrivacyPolicyActivity.class));
        });
    }

    /**
     * The first forward is recorded once across launches through a preference flag; later calls
     * find the flag set and skip the event.
     */
    private void swoosh() {
        if (BOOKER_SpManager.getPremium()) {
            if (!BOOKER_SpManager.getstart_forward_event_fired()) {
                BOOKER_SpManager.setstart_forward_event_fired(true);
                HelperResizer.sendFirebaseEvent(this, "start_forward_event_fired");
            }
            startActivity(new Intent(StartScreenActivity.this, BOOKER_ConnectionActivity.class));
        } else {

            if (!BOOKER_SpManager.getstart_forward_event_fired()) {
                BOOKER_SpManager.setstart_forward_event_fired(true);
                HelperResizer.sendFirebaseEvent(this, "start_forward_event_fired");
            }

            // The usage check runs only when the stored date is today; a stored date from any
            // other day goes to case 1 whatever the usage. getDataUsage must hold a numeric
            // string, or parseDouble throws. Example: stored date equals today, usage "60", limit
            // 50.0 → case 2.
            if (BOOKER_SpManager.getDATE().equals(currentDate)
                    && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                BOOKER_SpManager.initializingSharedPreference(this);
                if (!BOOKER_SpManager.getstart_forward_event_fired()) {
                    BOOKER_SpManager.setstart_forward_event_fired(true);
                    HelperResizer.sendFirebaseEvent(this, "start_forward_event_fired");
                }
                startActivity(new Intent(StartScreenActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 2).putExtra("fromStartScreen", true));
                Log.e(TAG, "onClick: startActivity 2");
                // Called after launching the purchase screen, once the limit has been reached.
                BOOKER_Functionalities.disconnected();
            } else {
                BOOKER_SpManager.initializingSharedPreference(this);
                if (!BOOKER_SpManager.getstart_forward_event_fired()) {
                    BOOKER_SpManager.setstart_forward_event_fired(true);
                    HelperResizer.sendFirebaseEvent(this, "start_forward_event_fired");
                }

                startActivity(new Intent(StartScreenActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1).putExtra("fromStartScreen", true));
                Log.e(TAG, "onClick: startActivity 1");
            }


        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Only the first result is checked, so with several permissions requested, the
                // outcome depends on the first one alone.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(StartScreenActivity.this, BOOKER_ConnectionActivity.class));
                } else {
                    Toast.makeText(context, "Please allow Permission", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so this activity is not finished and stays beneath the exit screen.
        startActivity(new Intent(context, ExitActivity.class));
        startFlag = 0;
    }

    private void initAppLovinNative() {
        // Looked up by id rather than through the binding; the listener callbacks below capture
        // this local reference.
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);

        // When the unit id equals "11" in any letter case, no loader is created and the whole ad
        // block is hidden.
        if (!AdsVariable.appLovin_nativeid_main.equalsIgnoreCase("11")) {
            nativeAdContainer.setVisibility(View.VISIBLE);



            // Create the ad loader; the one from the previous resume is released first
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
            nativeAdLoader = new MaxNativeAdLoader(AdsVariable.appLovin_nativeid_main, this);

            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    if (nativeAd != null) {
                        // Releases the ad from the previous load before keeping the new one, so at
                        // most one ad is held at a time.
                        nativeAdLoader.destroy(nativeAd);
                    }

                    nativeAd = ad;

                    // Hide shimmer effect and show native ad
                    startScreenBinding.mainNative.shimmerEffect.stopShimmer();
                    startScreenBinding.mainNative.shimmerEffect.setVisibility(View.GONE);

                    // Clears views from an earlier load so the container holds only the current ad
                    // view.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    // On failure, the shimmer and the container are hidden, but mainBigNative
                    // stays visible; the next resume tries again.
                    startScreenBinding.mainNative.shimmerEffect.stopShimmer();
                    startScreenBinding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.GONE);
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {

                }
            });

            nativeAdLoader.loadAd();
        } else {
            startScreenBinding.mainNative.shimmerEffect.stopShimmer();
            startScreenBinding.mainNative.shimmerEffect.setVisibility(View.GONE);
            startScreenBinding.mainNative.getRoot().setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }

    }


}
