/*
 * Loads an AppLovin MAX banner into a caller's FrameLayout and reports the outcome through
 * AdsInterface. callMaxBanner first checks connectivity and the ad id. If both pass, it builds,
 * attaches and loads a MaxAdView whose listener later turns a successful load into nextActivity
 * and a load or display failure into loadToFail. If either check fails, loadToFail runs at once
 * instead. The helpers read screen metrics and the connectivity service through the stored
 * context.
 */
package org.fenvevel.ads_utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdSize;

public class AdsBannerUtils {

    private static final String TAG = "AdsBannerUtils";
    /**
     * Overwritten by each callMaxBanner call that gets past both checks.
     */
    private MaxAdView maxAdView;
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }


    /*--------------------------- --------------------------------------------------  MAX AD  --------------------------------------------------------  ---------------------------*/

    public void callMaxBanner(FrameLayout flAds, String adsID, Activity activity, AdsInterface maxAds) {

        // When offline, no view is created and loadToFail runs before this method returns.
        if (isNetworkAvailable()) {


            // "11" marks a disabled ad unit
            if (!adsID.equalsIgnoreCase("11")) {
                maxAdView = new MaxAdView(adsID, context);
                maxAdView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdExpanded(MaxAd ad) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                    }


                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        maxAds.nextActivity();

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                        maxAds.loadToFail();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        maxAds.loadToFail();

                    }

                });

                // The adaptive banner height is in dp and is converted to pixels, e.g. 50 dp at
                // density 3 gives 150 px; the width fills the container.
                int height = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
                flAds.addView(maxAdView);
                // The view is attached before loading so the banner appears in flAds once it
                // loads, with no further call from the caller.
                maxAdView.loadAd();

            } else {

                // Only this disabled-id path clears needToShow; the offline and failure paths
                // leave it as it is.
                AdsVariable.needToShow = false;
                maxAds.loadToFail();

            }
        } else {
            maxAds.loadToFail();

        }


    }


    private AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The width in dp is truncated: 1080 px at density 2.75 gives 392.7, which is passed on as
        // 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }


    public interface AdsInterface {
        public void nextActivity();

        public void loadToFail();
    }
}
