/*
 * Shows AppLovin MAX interstitials, fills a Google native ad view and computes an adaptive banner
 * size, holding caller callbacks passed in through its constructors. Each constructor stores a
 * different mix of the NativeAds, Interstitial and InterstitialChangeFlag callbacks, and two of
 * them also build the progress dialog. callMaxFullscreen shows that dialog, checks connectivity
 * and the disabled id, and loads a new interstitial that is shown as soon as it loads.
 * callMaxFullscreenSplash does the same without showing the dialog. The MAX listener callbacks
 * clear the shared AdsVariable.needToShow flag, then call nextActivity when the ad closes or
 * loadToFail when loading or showing fails.
 */
package org.fenvevel.ads_utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdsLoadUtils {


    Context context;
    /**
     * Optional; populateNativeAdView calls success on it only when it is non-null.
     */
    NativeAds nativeAds;
    Interstitial interstitial;
    InterstitialChangeFlag interstitialChangeFlag;

    public NativeAdView nativeAdView;
    String nativeID;
    /**
     * Created only by the context-only constructor and the one taking Interstitial and NativeAds;
     * the other constructors leave it null.
     */
    ProgressDialog progressDialogNew;
    private AdLoader adLoader;
    private FrameLayout flNativeAds;

    // AppLovin MAX
    MaxInterstitialAd interstitialAdMax;

    AdView adView;


    public AdsLoadUtils(Context context, NativeAds nativeAds) {
        this.context = context;
        this.nativeAds = nativeAds;
    }

    public AdsLoadUtils(Context context, Interstitial interstitial) {
        this.context = context;
        this.interstitial = interstitial;
    }

    public AdsLoadUtils(Context context, Interstitial interstitial, NativeAds nativeAds) {
        this.context = context;
        this.interstitial = interstitial;
        this.nativeAds = nativeAds;
        progressDialogNew = new ProgressDialog(context);
        progressDialogNew.setCancelable(false);
        progressDialogNew.setMessage("Showing Ads...");
    }

    public AdsLoadUtils(Context context, Interstitial interstitial, NativeAds nativeAds, InterstitialChangeFlag interstitialChangeFlag) {
        this.context = context;
        this.interstitial = interstitial;
        this.interstitialChangeFlag = interstitialChangeFlag;
        this.nativeAds = nativeAds;
    }

    public AdsLoadUtils(Context context, Interstitial interstitial, InterstitialChangeFlag interstitialChangeFlag) {
        this.context = context;
        this.interstitial = interstitial;
        this.interstitialChangeFlag = interstitialChangeFlag;
    }

    public AdsLoadUtils(Context context) {
        this.context = context;
        progressDialogNew = new ProgressDialog(context);
        progressDialogNew.setCancelable(false);
        progressDialogNew.setMessage("Showing Ads...");
    }

    /**
     * Copies a Google NativeAd's assets into the asset views already registered on nativeAdView,
     * then binds the ad. Headline, body and call to action are set without checks, so those views
     * must exist and be a TextView, TextView and Button. Icon, star rating and advertiser are each
     * shown when present and set INVISIBLE when the ad lacks them.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController vc = mediaContent.getVideoController();

        // The callback only calls the default onVideoEnd, so the end of a video changes nothing
        // here.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());


        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
            // between ads with and without an icon.
            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // getStarRating returns a boxed Double, so null means the ad carries no rating; it is read
        // twice, once to test and once to set.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // success is reported before setNativeAd, and only when a NativeAds callback was given to
        // the constructor.
        if (nativeAds != null) {
            nativeAds.success();
        }

        // Binding comes last, after every asset view holds its content.
        nativeAdView.setNativeAd(nativeAd);
    }


    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The width in dp is truncated: 1440 px at density 3.5 gives 411.4, so 411 is passed to
        // the adaptive size lookup.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }


    /*--------------------------- --------------------------------------------------  MAX AD  --------------------------------------------------------  ---------------------------*/


    public void callMaxFullscreenSplash(String adsID, Activity activity, FullscreenAds fullscreenAds) {


        // This variant never shows the dialog, and its onAdLoaded does not dismiss it; only close,
        // failure and the disabled id do.
        if (isNetworkAvailable()) {
            // "11" marks a disabled ad unit
            if (!adsID.equalsIgnoreCase("11")) {

                AdsVariable.needToShow = true;
                // Each call builds a new instance into interstitialAdMax, which onAdLoaded uses to
                // call showAd.
                interstitialAdMax = new MaxInterstitialAd(adsID, activity);
                interstitialAdMax.setListener(new MaxAdListener() {


                    @Override
                    public void onAdLoaded(MaxAd ad) {

                        Log.d("TagFullscreen", "onAdLoaded : ");


                        AdsVariable.needToShow = true;
                        // Shown as soon as it loads; the caller hears only of the later close
                        // through nextActivity or of a failure through loadToFail.
                        interstitialAdMax.showAd();

                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        Log.d("TagFullscreen", "onAdDisplayed : ");
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        Log.d("TagFullscreen", "onAdHidden : ");
                        try {
                            if (progressDialogNew != null && progressDialogNew.isShowing()) {
                                progressDialogNew.dismiss();
                            }
                        } catch (Exception exception) {

                        }
                        // The flag is reset first, so anything the caller's nextActivity starts
                        // already finds needToShow false.
                        AdsVariable.needToShow = false;
                        fullscreenAds.nextActivity();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        Log.d("TagFullscreen", "onAdClicked : ");
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        Log.d("TagFullscreen", "onAdLoadFailed : ");

                        try {
                            if (progressDialogNew != null && progressDialogNew.isShowing()) {
                                progressDialogNew.dismiss();
                            }
                        } catch (Exception exception) {

                        }
                        AdsVariable.needToShow = false;
                        fullscreenAds.loadToFail();

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        Log.d("TagFullscreen", "onAdDisplayFailed : ");
                        onAdLoadFailed(null, error); // ends as a failed load does
                    }
                });

                AdsVariable.needToShow = true;
                interstitialAdMax.loadAd();


            } else {
                try {
                    if (progressDialogNew != null && progressDialogNew.isShowing()) {
                        progressDialogNew.dismiss();
                    }
                } catch (Exception exception) {

                }
                AdsVariable.needToShow = false;
                // Runs synchronously: nextActivity executes before this method returns, and no ad
                // is requested.
                fullscreenAds.nextActivity();

            }
        } else {
            AdsVariable.needToShow = false;
            fullscreenAds.loadToFail();

        }


    }


    /**
     * Same load-then-show flow as callMaxFullscreenSplash, wrapped in the progress dialog: the
     * dialog is shown first and dismissed on load, close, failure, the disabled id or no network.
     */
    public void callMaxFullscreen(String adsID, Activity activity, FullscreenAds fullscreenAds) {

        // runOnUiThread shows the dialog at once when already on the UI thread and posts it
        // otherwise. show is called without a null check, so this method needs an instance built
        // by one of the two constructors that create the dialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialogNew.show();
            }
        });


        if (isNetworkAvailable()) {
            if (!adsID.equalsIgnoreCase("11")) {

                AdsVariable.needToShow = true;
                interstitialAdMax = new MaxInterstitialAd(adsID, activity);
                interstitialAdMax.setListener(new MaxAdListener() {


                    @Override
                    public void onAdLoaded(MaxAd ad) {

                        Log.d("TagFullscreen", "onAdLoaded : ");
                        try {
                            if (progressDialogNew != null && progressDialogNew.isShowing()) {
                                // Dismissed just before showAd, so the dialog covers only the time
                                // spent loading.
                                progressDialogNew.dismiss();
                            }
                        } catch (Exception exception) {

                        }

                        AdsVariable.needToShow = true;
                        interstitialAdMax.showAd();

                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        Log.d("TagFullscreen", "onAdDisplayed : ");
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        Log.d("TagFullscreen", "onAdHidden : ");
                        try {
                            if (progressDialogNew != null && progressDialogNew.isShowing()) {
                                progressDialogNew.dismiss();
                            }
                        } catch (Exception exception) {

                        }
                        AdsVariable.needToShow = false;
                        fullscreenAds.nextActivity();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        Log.d("TagFullscreen", "onAdClicked : ");
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        Log.d("TagFullscreen", "onAdLoadFailed : ");

                        try {
                            if (progressDialogNew != null && progressDialogNew.isShowing()) {
                                progressDialogNew.dismiss();
                            }
                        } catch (Exception exception) {

                        }
                        AdsVariable.needToShow = false;
                        fullscreenAds.loadToFail();

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        Log.d("TagFullscreen", "onAdDisplayFailed : ");
                        onAdLoadFailed(null, error); // ends as a failed load does
                    }
                });

                // needToShow is raised again right before loadAd; it stays true until a close or
                // failure callback clears it.
                AdsVariable.needToShow = true;
                interstitialAdMax.loadAd();


            } else {
                try {
                    if (progressDialogNew != null && progressDialogNew.isShowing()) {
                        progressDialogNew.dismiss();
                    }
                } catch (Exception exception) {

                }
                AdsVariable.needToShow = false;
                fullscreenAds.nextActivity();

            }
        } else {
            // Unlike the splash variant, the offline path dismisses the dialog that was just shown
            // before reporting loadToFail.
            try {
                if (progressDialogNew != null && progressDialogNew.isShowing()) {
                    progressDialogNew.dismiss();
                }
            } catch (Exception exception) {

            }
            AdsVariable.needToShow = false;
            fullscreenAds.loadToFail();

        }
    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }


    public interface InterstitialChangeFlag {
        public void changeFlagAfterDismiss(int count);

    }


    public interface Interstitial {
        public void nextActivity(int count);

    }

    public interface NativeAds {
        /**
         * Of these three, this class calls only success, from populateNativeAdView.
         */
        public void loading();

        public void success();

        public void fail();

    }

    /**
     * nextActivity follows a closed ad or a disabled id. loadToFail follows no network or a failed
     * load or show.
     */
    public interface FullscreenAds {
        /**
         * Every path clears needToShow just before this call, from onAdHidden or directly for the
         * disabled id.
         */
        public void nextActivity();

        /**
         * Also called after needToShow is cleared: when offline, or from onAdLoadFailed, which
         * onAdDisplayFailed routes to as well.
         */
        public void loadToFail();
    }

}
