/*
 * Shows AppLovin MAX interstitials and reports the result through FullscreenAds, keeping the
 * shared AdsVariable.needToShow flag true while an ad is pending or on screen and false once it
 * ends. callMaxFullscreen checks connectivity and the disabled id. It then either shows the shared
 * preloaded interstitial from AdsPreloadUtils when that is ready, or creates, loads and shows a
 * new one. callMaxFullscreenSplash always takes the create-and-load route. Results arrive later
 * through MAX listener callbacks, which dismiss the progress dialog and reset the flag, then call
 * nextActivity when the ad closes or loadToFail when loading or showing fails.
 */
package org.fenvevel.ads_utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class AdsLoadUtil {

    /**
     * Used to build the dialog and to reach the connectivity service; kept for the life of this
     * object.
     */
    Context context;

    // AppLovin MAX
    MaxInterstitialAd interstitialAdMax;
    /**
     * Built once, non-cancelable, in the constructor. Every dismiss below checks for null and
     * isShowing and swallows exceptions, so a dismiss after the window is already gone cannot
     * break the callback.
     */
    ProgressDialog progressDialog;

    public AdsLoadUtil(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
    }


    /*--------------------------- --------------------------------------------------  MAX AD  --------------------------------------------------------  ---------------------------*/

    public void callMaxFullscreen(String adsID, Activity activity, FullscreenAds fullscreenAds) {

        // When offline, both branches are skipped: needToShow is cleared and loadToFail runs
        // before this method returns, with the dialog left as it is.
        if (isNetworkAvailable()) {
            // "11" marks a disabled ad unit
            if (!adsID.equalsIgnoreCase("11")) {

                Log.d("TagFullscreen", "callMaxFullscreen :1 ");
                // The shared preloaded interstitial is used only when it exists and reports
                // isReady; if it is missing or still loading, a new ad is requested with adsID
                // instead.
                if (AdsPreloadUtils.interstitialApplovin != null && AdsPreloadUtils.interstitialApplovin.isReady()) {

                    Log.d("TagFullscreen", "callMaxFullscreen :2 ");


                    // setListener replaces the shared ad's previous listener, so all its later
                    // callbacks go to this caller's fullscreenAds until another listener is set.
                    AdsPreloadUtils.interstitialApplovin.setListener(new MaxAdListener() {

                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            Log.d("TagFullscreen", "callMaxFullscreen :3 ");
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception) {

                            }
                            AdsVariable.needToShow = true;
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {

                            Log.d("TagFullscreen", "callMaxFullscreen :4 ");

                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception) {

                            }
                            AdsVariable.needToShow = true;
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {

                            Log.d("TagFullscreen", "callMaxFullscreen :5 ");

                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception) {

                            }

                            // Clearing the flag before nextActivity lets code run by that callback
                            // already see needToShow false.
                            AdsVariable.needToShow = false;
                            fullscreenAds.nextActivity();
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                            Log.d("TagFullscreen", "callMaxFullscreen :6 ");

                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {

                            Log.d("TagFullscreen", "callMaxFullscreen :7 ");
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception) {

                            }
                            // A failure clears the flag and hands control back through loadToFail
                            // rather than nextActivity, so the caller can tell a failed ad from a
                            // closed one.
                            AdsVariable.needToShow = false;
                            fullscreenAds.loadToFail();

                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            Log.d("TagFullscreen", "callMaxFullscreen :8 ");
                            onAdLoadFailed(null, error); // ends as a failed load does
                        }
                    });
                    // Raised before showAd so the flag is already true when display callbacks
                    // arrive.
                    AdsVariable.needToShow = true;
                    AdsPreloadUtils.interstitialApplovin.showAd();
                } else {
                    Log.d("TagFullscreen", "callMaxFullscreen :9 ");
                    // Raised before the ad even exists, so the flag covers the whole load time and
                    // not just the time on screen.
                    AdsVariable.needToShow = true;
                    // Kept in a field because onAdLoaded reaches the ad through interstitialAdMax
                    // to call showAd; each call overwrites it with the newest instance.
                    interstitialAdMax = new MaxInterstitialAd(adsID, activity);
                    interstitialAdMax.setListener(new MaxAdListener() {


                        @Override
                        public void onAdLoaded(MaxAd ad) {

                            Log.d("TagFullscreen", "callMaxFullscreen :10 ");
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception) {

                            }
                            AdsVariable.needToShow = true;
                            // Shown as soon as it loads. The caller hears nothing about the load
                            // itself, only the later close through nextActivity or a failure
                            // through loadToFail.
                            interstitialAdMax.showAd();

                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                            // Only logs: the flag was raised and the dialog dismissed already in
                            // onAdLoaded.
                            Log.d("TagFullscreen", "callMaxFullscreen :11 ");
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            Log.d("TagFullscreen", "callMaxFullscreen :12 ");
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception) {

                            }
                            AdsVariable.needToShow = false;
                            fullscreenAds.nextActivity();
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                            Log.d("TagFullscreen", "callMaxFullscreen :13 ");
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            Log.d("TagFullscreen", "callMaxFullscreen :14 ");

                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception) {

                            }
                            AdsVariable.needToShow = false;
                            fullscreenAds.loadToFail();

                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            Log.d("TagFullscreen", "callMaxFullscreen :15 ");
                            onAdLoadFailed(null, error); // ends as a failed load does
                        }
                    });

                    // needToShow stays true from here until onAdHidden, onAdLoadFailed or
                    // onAdDisplayFailed resets it.
                    AdsVariable.needToShow = true;
                    interstitialAdMax.loadAd();
                }


            } else {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception exception) {

                }
                AdsVariable.needToShow = false;
                // Runs synchronously, so the caller's nextActivity executes before
                // callMaxFullscreen returns and no ad is requested.
                fullscreenAds.nextActivity();

            }
        } else {
            AdsVariable.needToShow = false;
            fullscreenAds.loadToFail();

        }
    }


    /**
     * Follows the same create, load and show route as the non-preloaded branch of
     * callMaxFullscreen but never consults AdsPreloadUtils, so the shared ad is neither shown nor
     * has its listener replaced.
     */
    public void callMaxFullscreenSplash(String adsID, Activity activity, FullscreenAds fullscreenAds) {
        if (isNetworkAvailable()) {
            if (!adsID.equalsIgnoreCase("11")) {

                AdsVariable.needToShow = true;
                interstitialAdMax = new MaxInterstitialAd(adsID, activity);
                interstitialAdMax.setListener(new MaxAdListener() {


                    @Override
                    public void onAdLoaded(MaxAd ad) {

                        Log.d("TagFullscreen", "onAdLoaded : ");
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception exception) {

                        }
                        AdsVariable.needToShow = true;
                        // As in callMaxFullscreen, the load callback shows the ad itself; until
                        // then needToShow stays raised from the set before loadAd.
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
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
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
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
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
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception exception) {

                }
                AdsVariable.needToShow = false;
                fullscreenAds.nextActivity();

            }
        } else {
            AdsVariable.needToShow = false;
            // The offline branch reports loadToFail synchronously and, unlike the disabled-id
            // branch, does not touch the dialog.
            fullscreenAds.loadToFail();

        }


    }


    /**
     * Online only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo returns null and this returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }


    /**
     * nextActivity follows a closed ad or a disabled id. loadToFail follows no network or a failed
     * load or show.
     */
    public interface FullscreenAds {
        /**
         * Every path clears needToShow just before calling this, whether from onAdHidden or
         * directly for the disabled id.
         */
        public void nextActivity();

        /**
         * Also reached with needToShow already cleared, either from the offline branch or from
         * onAdLoadFailed, which onAdDisplayFailed calls too.
         */
        public void loadToFail();
    }

}
