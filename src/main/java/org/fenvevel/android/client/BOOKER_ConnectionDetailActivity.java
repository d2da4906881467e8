/*
 * Shows a connection report screen: the stored country name, the first dotted IPv4 address found
 * in the stored connection key, live upload and download speeds, and a native ad. onCreate
 * inflates the binding and wires the refresh and back buttons. initializing starts one
 * TrafficSpeedMeasurer that runs until onDestroy, while onResume and onPause attach and detach the
 * speed listener so the text only changes while the screen is in front. Each onResume re-applies
 * the Resizer layout and, when a network is connected, requests a fresh native ad, switching
 * between the shimmer placeholder, the ad container and the fallback image imvBg. The refresh
 * button opens BOOKER_PurchaseActivity with a case code chosen from premium status and the data
 * usage stored for today.
 */
package org.fenvevel.android.client;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.safedk.android.utils.Logger;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.ads_utils.AdsVariable;
import org.fenvevel.android.client.databinding.ActivityConnectionDetailBinding;
import org.fenvevel.speed.ITrafficSpeedListener;
import org.fenvevel.speed.TrafficSpeedMeasurer;
import org.fenvevel.speed.VPNWIFI_Utils;
import org.utils.Resizer;

public class BOOKER_ConnectionDetailActivity extends AppCompatActivity {

    public static final String TAG = "BOOKER_ConnectionActivity";

    /**
     * Created and started once in initializing and stopped in onDestroy; only the listener
     * registration follows onResume and onPause.
     */
    private TrafficSpeedMeasurer mTrafficSpeedMeasurer;
    private static final boolean SHOW_SPEED_IN_BITS = false;

    private FrameLayout adContainerView;
    ActivityConnectionDetailBinding binding;
    Context context;
    Handler handler;
    /**
     * Elapsed-realtime timestamp of the last accepted back tap; starting at 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    /**
     * Today's date as yyyy-MM-dd, compared with BOOKER_SpManager.getDATE() so that stored usage is
     * only checked when it was recorded on the same day.
     */
    String currentDate;

    /**
     * Formatting runs on the callback's thread and only the TextView updates are posted with
     * runOnUiThread, which views require if the measurer calls back from a worker thread.
     */
    private ITrafficSpeedListener mStreamSpeedListener = new ITrafficSpeedListener() {
        @Override
        public void onTrafficSpeedMeasured(double upStream, double downStream) {
            final String upStreamSpeed = VPNWIFI_Utils.parseSpeed(upStream, SHOW_SPEED_IN_BITS);
            final String downStreamSpeed = VPNWIFI_Utils.parseSpeed(downStream, SHOW_SPEED_IN_BITS);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.txtUploadSpeed.setText(upStreamSpeed);
                    binding.txtDownloadSpeed.setText(downStreamSpeed);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConnectionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imvBg.setVisibility(View.VISIBLE);
        // Must come before initializing() and the refresh handler, which read the country name,
        // key, premium flag, date and usage from BOOKER_SpManager.
        BOOKER_SpManager.initializingSharedPreference(BOOKER_ConnectionDetailActivity.this);

        Date date = new Date();
        currentDate = android.text.format.DateFormat.format("yyyy-MM-dd", date).toString();


        initializing();
        click();
        reSize();

        // Premium users get case 3. Non-premium users get case 2, and the VPN is disconnected,
        // only when the stored date is today and the stored usage parsed as a double is at least
        // DATA_LIMIT. Every other non-premium tap gets case 1, so usage that hit the limit on an
        // earlier day fails the date check and opens case 1.
        binding.layAppBar.imvRefresh.setOnClickListener(v -> {
            if (!BOOKER_SpManager.getPremium()) {

                if (BOOKER_SpManager.getDATE().equals(currentDate)) {
                    if (Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                        safedk_BOOKER_ConnectionDetailActivity_startActivity_d9ae1bd3e5faa354fb20fb138d248ac3(BOOKER_ConnectionDetailActivity.this, new Intent(BOOKER_ConnectionDetailActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 2));
                        Log.e(TAG, "onClick: startActivity 2");
                        // Runs right after the purchase screen is requested, so the limit screen
                        // opens and the connection drops on the same tap.
                        BOOKER_Functionalities.disconnected();

                    } else {
                        safedk_BOOKER_ConnectionDetailActivity_startActivity_d9ae1bd3e5faa354fb20fb138d248ac3(BOOKER_ConnectionDetailActivity.this, new Intent(BOOKER_ConnectionDetailActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1));
                        Log.e(TAG, "onClick: startActivity 1");

                    }

                } else {
                    safedk_BOOKER_ConnectionDetailActivity_startActivity_d9ae1bd3e5faa354fb20fb138d248ac3(BOOKER_ConnectionDetailActivity.this, new Intent(BOOKER_ConnectionDetailActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1));
                    Log.e(TAG, "onClick: startActivity 1");
                }
            } else {

                safedk_BOOKER_ConnectionDetailActivity_startActivity_d9ae1bd3e5faa354fb20fb138d248ac3(BOOKER_ConnectionDetailActivity.this, new Intent(BOOKER_ConnectionDetailActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 3));
            }
        });
    }


    private void click() {
        // Taps within 1500 ms of the last accepted one are dropped. A tap at 10000 ms followed by
        // one at 11000 ms gives a gap of 1000, so the second is ignored, while a tap at 11600 ms
        // passes and becomes the new reference.
        binding.layAppBar.getRoot().findViewById(R.id.main_Back).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
    }


    /**
     * Runs from onCreate and again on every onResume, so the sizes, margins and title text are
     * reapplied each time the screen returns.
     */
    private void reSize() {

        Resizer.setFullScreen(this);
        Resizer.getheightandwidth(this);

        Resizer.setHeight(this, binding.layAppBar.getRoot(), 150);
        Resizer.setSize(binding.layAppBar.getRoot().findViewById(R.id.main_Back), 57, 57, true);
        Resizer.setSize(binding.layAppBar.getRoot().findViewById(R.id.imvRefresh), 132, 132, true);
        ((TextView) binding.layAppBar.getRoot().findViewById(R.id.txtTitleBar)).setText("Connection Report");

        Resizer.setSize(binding.constraintServerName, 994, 204, true);
        Resizer.setSize(binding.imgLocationIcon, 134, 134, true);
        Resizer.setSize(binding.imvCheck, 69, 69, true);

        Resizer.setSize(binding.imvGraphBg, 994, 298, true);

        Resizer.setSize(binding.constraintDownload, 303, 151, false);
        Resizer.setSize(binding.imgDownloadIc, 50, 50, true);

        Resizer.setSize(binding.constraintUpload, 303, 151, false);
        Resizer.setSize(binding.imgUploadIc, 50, 50, true);

        Resizer.setSize(binding.imvBg, 745, 745, true);


        Resizer.setMargin(binding.layAppBar.getRoot().findViewById(R.id.main_Back), 50, 0, 0, 0);
        Resizer.setMargin(binding.layAppBar.getRoot().findViewById(R.id.imvRefresh), 0, 0, 50, 0);
        Resizer.setMargin(binding.constraintServerName, 0, 100, 0, 0);
        Resizer.setMargin(binding.imgLocationIcon, 40, 0, 0, 0);
        Resizer.setMargin(binding.clContainer1, 50, 0, 0, 0);
        Resizer.setMargin(binding.imvCheck, 40, 0, 0, 0);
        Resizer.setMargin(binding.imvGraphBg, 0, 50, 0, 0);
        Resizer.setMargin(binding.txtTextInput, 0, 30, 0, 0);
        Resizer.setMargin(binding.imgDownloadIc, 50, 0, 0, 0);
        Resizer.setMargin(binding.imgUploadIc, 50, 0, 0, 0);
        Resizer.setMargin(binding.imvBg, 0, 0, 0, 200);
    }

    /**
     * Runs first in onCreate because onResume, onPause and onDestroy all use the measurer created
     * here.
     */
    private void initializing() {
        context = this;
        handler = new Handler();
        binding.txtCountryName.setText(BOOKER_SpManager.getCountryName());
        mTrafficSpeedMeasurer = new TrafficSpeedMeasurer(TrafficSpeedMeasurer.TrafficType.ALL);
        mTrafficSpeedMeasurer.startMeasuring();

        // To show Ip Address of connected VPN Proxy
        try {
            // Any exception in this block, such as a null key reaching pattern.matcher, is
            // swallowed and leaves txtCityName as the layout set it.
            String vpnProxyConf;
            Log.e(TAG, "initializing: value of key stored");
            vpnProxyConf = BOOKER_SpManager.getFullKey();
            Pattern pattern = Pattern.compile("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)");
            Matcher matcher = pattern.matcher(vpnProxyConf);
            if (matcher.find()) {
                binding.txtCityName.setText(matcher.group());
            } else {
                binding.txtCityName.setText("0.0.0.0");
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: posted callbacks are cleared, measuring stops, then the loaded ad is
        // destroyed before the loader that produced it.
        handler.removeCallbacksAndMessages(null);
        mTrafficSpeedMeasurer.stopMeasuring();
        if (nativeAdLoader != null) {
            if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
            nativeAdLoader.destroy();
        }
        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        reSize();

        // With a connection, the shimmer stays visible until an ad callback hides it; without one
        // no load is attempted and the fallback image imvBg is shown instead.
        if (isNetworkAvailable()) {
            binding.imvBg.setVisibility(View.GONE);
            binding.shimmerEffect.setVisibility(View.VISIBLE);
            binding.rlNativeContainer.setVisibility(View.VISIBLE);
            initNativeAdvanceAds();

        } else {
            binding.imvBg.setVisibility(View.VISIBLE);
            binding.shimmerEffect.setVisibility(View.GONE);
            binding.shimmerEffect.stopShimmer();
            binding.rlNativeContainer.setVisibility(View.GONE);
        }

        // Paired with removeListener in onPause, so the speed text updates only while the activity
        // is resumed.
        mTrafficSpeedMeasurer.registerListener(mStreamSpeedListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mTrafficSpeedMeasurer.removeListener(mStreamSpeedListener);
    }


    /**
     * Returns false when there is no active network or it is not connected; getActiveNetworkInfo
     * needs the network state permission.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void initNativeAdvanceAds() {

        binding.shimmerEffect.startShimmer();
        binding.imvBg.setVisibility(View.GONE);

        initAppLovinNative();
    }

    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;

    /**
     * An ad unit id of "11", compared ignoring case, skips loading and shows the same fallback
     * layout as a failed load; any other value is passed to the loader as the ad unit id.
     */
    private void initAppLovinNative() {
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);

        if (!AdsVariable.appLovin_connection_detail.equalsIgnoreCase("11")) {


            nativeAdContainer.setVisibility(View.VISIBLE);
            // The loader is created per call, so each onResume with a network builds a new one and
            // destroys the one before it.
            if (nativeAdLoader != null) nativeAdLoader.destroy();
            nativeAdLoader = new MaxNativeAdLoader(AdsVariable.appLovin_connection_detail, this);

            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

                // The previously loaded ad, not the loader, is destroyed here, so nativeAd holds
                // only the newest ad for onDestroy to release.
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    // Cleanup any pre-existing native ad to prevent memory leaks.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }

                    // Save ad for cleanup.
                    nativeAd = ad;

                    binding.shimmerEffect.stopShimmer();
                    binding.shimmerEffect.setVisibility(View.GONE);

                    // Add ad view to view.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);

                    binding.rlNativeContainer.setVisibility(View.VISIBLE);
                    binding.imvBg.setVisibility(View.GONE);

                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    binding.shimmerEffect.stopShimmer();
                    binding.shimmerEffect.setVisibility(View.GONE);
                    binding.rlNativeContainer.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.GONE);                    //  hide ad view

                    binding.imvBg.setVisibility(View.VISIBLE);

                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback
                }
            });

            nativeAdLoader.loadAd();
        }
        else {
            binding.shimmerEffect.stopShimmer();
            binding.shimmerEffect.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);                    //  hide ad view
            binding.rlNativeContainer.setVisibility(View.GONE);
            binding.imvBg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Logs the call, ignores a null intent and otherwise starts the activity; all three refresh
     * branches open the purchase screen through it.
     */
    public static void safedk_BOOKER_ConnectionDetailActivity_startActivity_d9ae1bd3e5faa354fb20fb138d248ac3(BOOKER_ConnectionDetailActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/android/client/BOOKER_ConnectionDetailActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
