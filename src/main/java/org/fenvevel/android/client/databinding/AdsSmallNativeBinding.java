/*
 * Binds the ads_small_native layout to typed fields: inflate builds the view tree from
 * R.layout.ads_small_native and passes its root to bind. bind looks up nine required children, a
 * subset of AdsNativeBinding's ids without ad_media, linearLayout or linerNativeCointer, and
 * builds the binding only when all are present. Its root is a LinearLayout rather than a
 * ConstraintLayout, and the fields are final once set.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.fenvevel.android.client.R;

public final class AdsSmallNativeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView adAdvertiser;

  public final TextView adAttribution;

  public final TextView adBody;

  public final AppCompatButton adCallToAction;

  public final TextView adHeadline;

  public final ImageView adIcon;

  public final RatingBar adStars;

  /**
   * NativeAdView is the Google Mobile Ads SDK container type; like the other fields, it is
   * required by bind.
   */
  public final NativeAdView adView;

  public final FrameLayout flNativeAds;

  /**
   * Private so that only bind creates instances, after confirming every argument was found.
   */
  private AdsSmallNativeBinding(LinearLayout rootView, TextView adAdvertiser,
      TextView adAttribution, TextView adBody, AppCompatButton adCallToAction, TextView adHeadline,
      ImageView adIcon, RatingBar adStars, NativeAdView adView, FrameLayout flNativeAds) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.flNativeAds = flNativeAds;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdsSmallNativeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told not to attach so it returns the layout root for bind; attaching is then done
   * here only when attachToParent is true, which needs a non-null parent.
   */
  public static AdsSmallNativeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine ids are checked in order and the first missing one is reported: if both ad_stars and
   * ad_view were missing, only ad_stars, the seventh check, appears in the message.
   */
  public static AdsSmallNativeBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdsSmallNativeBinding((LinearLayout) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adStars, adView, flNativeAds);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
