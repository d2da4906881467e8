/*
 * Populates a Google NativeAdView with an ad's headline, body, call-to-action, icon, rating and
 * advertiser, or loads an AppLovin MAX native ad into a FrameLayout, and signals the result
 * through AdsInterface. setAdmobNativeLayout works on the public nativeAdView field, which the
 * caller must assign beforehand. Hex colour strings from AdsVariable are tried first. A parse
 * failure switches every colour, including the badge drawn by getRoundRectCatch, to colour
 * resources. callMaxNative keeps its loader and last ad in fields, so each call tears down what
 * the previous call created.
 */
package org.fenvevel.ads_utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.fenvevel.android.client.R;

/**
 * State is per instance: each callMaxNative call overwrites the loader and ad fields, so slots
 * sharing one instance also share cleanup, and a new load destroys the previous slot's ad.
 */
public class AdsNativeMediumUtils {

    /**
     * Source of the MAX loader and of the connectivity service lookup; it is stored as passed to
     * the constructor.
     */
    Context context;


    private MaxNativeAdLoader nativeAdLoader;
    private AdLoader adLoader;
    /**
     * Last MAX ad added to a container; null until a load succeeds, and destroyed when the next
     * one arrives.
     */
    private MaxAd nativeAd;
    /**
     * Has to be assigned before setAdmobNativeLayout; the asset views and the admob_background and
     * ad_attribution children it holds are cast and updated without null checks.
     */
    public NativeAdView nativeAdView;


    public AdsNativeMediumUtils(Context mContext) {
        this.context = mContext;
    }

    /**
     * Fills the assets, applies colours, shows or hides the optional assets, registers the ad and
     * finally calls nextActivity synchronously. Optional assets use INVISIBLE rather than GONE, so
     * the layout keeps their space when an ad lacks them.
     */
    public void setAdmobNativeLayout(Activity activity, NativeAd mnativeAd, AdsInterface adsInterface) {
        com.google.android.gms.ads.MediaContent mediaContent = mnativeAd.getMediaContent();
        VideoController videoController = mediaContent.getVideoController();

        // The override only calls the default onVideoEnd, so video end has no effect here.
        VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks = new com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        };
        videoController.setVideoLifecycleCallbacks(videoLifecycleCallbacks);
        ((TextView) nativeAdView.getHeadlineView()).setText(mnativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(mnativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(mnativeAd.getCallToAction());

        // set the colors at runtime from HEX color codes, falling back to the resource colors
        try {
            ((RelativeLayout) nativeAdView.findViewById(R.id.admob_background)).setBackgroundColor(Color.parseColor(AdsVariable.native_bg_color));
            // The badge colour is parsed inside getRoundRect, so a bad native_ad_tag_bg string
            // also falls through to the catch block.
            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRect());
            ((TextView) nativeAdView.findViewById(R.id.ad_attribution)).setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));

            ((TextView) nativeAdView.getHeadlineView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
            ((TextView) nativeAdView.getAdvertiserView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
            ((TextView) nativeAdView.getBodyView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
            nativeAdView.getCallToActionView().setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
            ((AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action)).setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        } catch (Exception e) {

            ((RelativeLayout) nativeAdView.findViewById(R.id.admob_background)).setBackgroundColor(activity.getResources().getColor(R.color.native_bg_color));

            // Every setting of the try block is repeated with resource colours, so a failure part
            // way through still ends with a consistent set.
            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRectCatch(activity));
            ((TextView) nativeAdView.findViewById(R.id.ad_attribution)).setTextColor(activity.getResources().getColor(R.color.native_ad_tag_text));
            // set the color of the headline text in the ad (on runtime)

            ((TextView) nativeAdView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_title));
            // set the color of the advertiser in the ad (on runtime)
            ((TextView) nativeAdView.getAdvertiserView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            // set the color of the body text in the ad (on runtime)
            ((TextView) nativeAdView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.native_text_color_body));
            // set the background color of call to action button in the ad (on runtime)
            nativeAdView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.native_button_color));
            // set the text color in the call to action button in the ad (on runtime)
            ((AppCompatButton) nativeAdView.findViewById(R.id.ad_call_to_action)).setTextColor(activity.getResources().getColor(R.color.native_button_text_color));
        }

        // A missing icon leaves the view hidden but keeps any drawable from a previous ad.
        NativeAd.Image appIcon = mnativeAd.getIcon();
        if (appIcon == null) {
            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(appIcon.getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // The Double rating is passed as a float, so 3.0 sets the bar to 3.0f.
        if (mnativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);

        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(
                    mnativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (mnativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(mnativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Registration comes after all asset views are filled, so the view the ad is bound to
        // already shows its content.
        nativeAdView.setNativeAd(mnativeAd);
        adsInterface.nextActivity();

    }

    /**
     * Badge background coloured from the hex string AdsVariable.native_ad_tag_bg. A malformed
     * string makes Color.parseColor throw, and setAdmobNativeLayout's catch handles it.
     */
    public Drawable getRoundRect() {

        // The eight values are x,y radii for top-left, top-right, bottom-right and bottom-left,
        // giving 20-pixel curves on the top-left and bottom-right corners only.
        float[] outerRadius = new float[]{20, 20, 0, 0, 20, 20, 0, 0};
        RoundRectShape r = new RoundRectShape(outerRadius, null, null);
        ShapeDrawable backgroundRoundShape = new ShapeDrawable(r);
        backgroundRoundShape.getPaint().setColor(Color.parseColor(AdsVariable.native_ad_tag_bg));
        backgroundRoundShape.getPaint().setStyle(Paint.Style.FILL);
        backgroundRoundShape.getPaint().setAntiAlias(true);
        // setFlags overwrites all flags with ANTI_ALIAS_FLAG, which agrees with setAntiAlias(true)
        // just before it.
        backgroundRoundShape.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);

        return backgroundRoundShape;
    }

    /**
     * Resource-coloured twin of getRoundRect with the same corners, used when the hex colours
     * could not be parsed.
     */
    public Drawable getRoundRectCatch(Activity activity) {

        float[] outerRadius = new float[]{20, 20, 0, 0, 20, 20, 0, 0};
        RoundRectShape r = new RoundRectShape(outerRadius, null, null);
        ShapeDrawable backgroundRoundShape = new ShapeDrawable(r);
        backgroundRoundShape.getPaint().setColor(activity.getResources().getColor(R.color.native_ad_tag_bg));
        backgroundRoundShape.getPaint().setStyle(Paint.Style.FILL);
        backgroundRoundShape.getPaint().setAntiAlias(true);
        backgroundRoundShape.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);

        return backgroundRoundShape;
    }

    /**
     * With no connected network, or an id equal to "11" ignoring case, it reports loadToFail
     * immediately; the "11" case also sets AdsVariable.needToShow to false. Any other id starts a
     * MAX load that answers later through the listener.
     */
    public void callMaxNative(FrameLayout view, String maxNativeId, Activity activity, AdsInterface adsInterface) {
        if (isNetworkAvailable()) {
            if (!maxNativeId.equalsIgnoreCase("11")) {
                // The loader of an earlier call is destroyed before it is replaced. Its ad stays on
                // screen until the new loader's ad replaces and destroys it.
                if (nativeAdLoader != null) {
                    nativeAdLoader.destroy();
                }
                nativeAdLoader = new MaxNativeAdLoader(maxNativeId, context);
                nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    // Here nativeAdView names the MAX view passed in by the loader and hides the
                    // Google NativeAdView field.
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        // The earlier ad is destroyed via the current loader before nativeAd
                        // points at the new one.
                        if (nativeAd != null) {
                            nativeAdLoader.destroy(nativeAd);
                        }

                        // Save ad for cleanup.
                        nativeAd = ad;

                        // Add ad view to view.
                        view.removeAllViews();
                        // The container is emptied first so it holds only this ad view.
                        view.addView(nativeAdView);
                        adsInterface.nextActivity();
                    }

                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        // A failed load only reports loadToFail and leaves nativeAd and the
                        // container's current content unchanged.
                        adsInterface.loadToFail();

                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {
                        // Optional click callback
                    }
                });
                // Loading completes asynchronously; the listener, not this method, calls
                // nextActivity or loadToFail.
                nativeAdLoader.loadAd();
            } else {
                AdsVariable.needToShow = false;
                adsInterface.loadToFail();

            }
        } else {
            adsInterface.loadToFail();

        }
    }

    /**
     * Returns false when getActiveNetworkInfo finds no default network (null) or finds one that is
     * not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Result callbacks: nextActivity after a filled Google view or a placed MAX ad, and loadToFail
     * after a skipped or failed MAX load.
     */
    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
