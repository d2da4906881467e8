/*
 * Shows a screen titled "VPN Status" whose views are scaled with the resize helpers, with a back
 * arrow and an icon that opens BOOKER_PurchaseActivity. Each onResume checks connectivity. When a
 * network is up, it shows a shimmer placeholder and requests one native ad through a MAX loader;
 * the ad view replaces the placeholder when it loads, and both are hidden on failure. The load
 * callback and onDestroy share nativeAdLoader and nativeAd, and onDestroy releases the last loaded
 * ad before the loader.
 */
package org.fenvevel.android.client;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.safedk.android.utils.Logger;

import org.fenvevel.BOOKER_PurchaseActivity;
import org.utils.HelperResizer;
import org.fenvevel.ads_utils.AdsVariable;
import org.fenvevel.android.client.databinding.ActivityDisconnectionBinding;
import org.utils.Resizer;

public class DisconnectionActivity extends AppCompatActivity {
    public static final String TAG =DisconnectionActivity.class.getSimpleName();
    ActivityDisconnectionBinding binding;
    /**
     * Created anew on each ad request; any earlier loader is destroyed before this field is
     * reassigned.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Most recently loaded ad, kept so it can be destroyed when a newer one arrives or when the
     * activity is destroyed.
     */
    private MaxAd nativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisconnectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow setContentView, because it resizes views taken from the binding assigned
        // just above.
        setSize();
        binding.layAppBar.mainBack.setOnClickListener(view -> {
            // Delegates straight to the inherited back handling.
            DisconnectionActivity.super.onBackPressed();
        });
        // The refresh icon opens the purchase screen through the static helper at the bottom,
        // which ignores a null intent.
        binding.layAppBar.imvRefresh.setOnClickListener(view -> {
            safedk_DisconnectionActivity_startActivity_bda0ff6ea60ac94a698f875a0872ff0d(this,
                    new Intent(this, BOOKER_PurchaseActivity.class));
        });
    }

    private void setSize() {
        Resizer.setFullScreen(DisconnectionActivity.this);
        Resizer.setLayoutFullScreen(DisconnectionActivity.this);
        HelperResizer.getheightandwidth(DisconnectionActivity.this);
        HelperResizer.setHeight(DisconnectionActivity.this, binding.layAppBar.getRoot(), 150);
        HelperResizer.setSize(binding.layAppBar.mainBack, 57, 57, true);
        HelperResizer.setMargin(binding.layAppBar.mainBack, 50, 0, 0, 0);
        HelperResizer.setSize(binding.layAppBar.imvRefresh, 132, 132, true);
        HelperResizer.setMargin(binding.layAppBar.imvRefresh, 0, 0, 50, 0);
        binding.layAppBar.txtTitleBar.setText("VPN Status");
        HelperResizer.setSize(binding.imvDisconnect, 900, 681, false);
        HelperResizer.setSize(binding.imvDisconnectText, 338, 64, false);
        HelperResizer.setMargin(binding.imvDisconnect, 0, 50, 0, 0);
        HelperResizer.setMargin(binding.imvDisconnectText, 0, 50, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen requests a fresh ad; when offline,
        // the placeholder and container are hidden instead of shimmering with no request made.
        if (isNetworkAvailable()) {
            binding.shimmerEffect.setVisibility(View.VISIBLE);
            binding.rlNativeContainer.setVisibility(View.VISIBLE);
            initNativeAdvanceAds();
        } else {
            binding.shimmerEffect.setVisibility(View.GONE);
            binding.shimmerEffect.stopShimmer();
            binding.rlNativeContainer.setVisibility(View.GONE);
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, and that case counts as
        // offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void initNativeAdvanceAds() {
        binding.shimmerEffect.startShimmer();
        initAppLovinNative();
    }

    private void initAppLovinNative() {
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
        // When the ad unit value equals "11", ignoring case, no request is made and the
        // placeholder and container are hidden instead.
        if (!AdsVariable.appLovin_disconnection.equalsIgnoreCase("11")) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // Destroying the previous loader first keeps repeated onResume calls from leaving
            // older loaders alive.
            if (nativeAdLoader != null) nativeAdLoader.destroy();
            nativeAdLoader = new MaxNativeAdLoader(AdsVariable.appLovin_disconnection, this);

            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    // Frees the ad from an earlier load before replacing it, so only one loaded ad
                    // is held at a time.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    nativeAd = ad;
                    binding.shimmerEffect.stopShimmer();
                    binding.shimmerEffect.setVisibility(View.GONE);
                    Log.d(TAG, "onNativeAdLoaded: successfully " + nativeAdView + " height " + binding.nativeAdLayout.getMeasuredHeight());
                    // Clearing first keeps views from earlier loads from stacking inside the
                    // container.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    binding.shimmerEffect.stopShimmer();
                    binding.shimmerEffect.setVisibility(View.GONE);
                    // Hides the whole container on failure, so no empty slot is left on screen.
                    nativeAdContainer.setVisibility(View.GONE);
                    Log.d(TAG, "onNativeAdLoadFailed: " + error);
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                }
            });
            nativeAdLoader.loadAd();
        } else {
            binding.shimmerEffect.stopShimmer();
            binding.shimmerEffect.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAdLoader != null) {
            // The ad is released through its loader, so it goes before the loader itself is
            // destroyed.
            if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
            nativeAdLoader.destroy();
        }
    }

    /**
     * Logs a fixed trace message and then starts the activity for the intent; a null intent
     * returns early without starting anything.
     */
    public static void safedk_DisconnectionActivity_startActivity_bda0ff6ea60ac94a698f875a0872ff0d(DisconnectionActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/android/client/DisconnectionActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
