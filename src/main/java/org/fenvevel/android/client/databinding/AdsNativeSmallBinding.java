/*
 * Binds the ads_native_small layout to typed fields: inflate builds the view tree from
 * R.layout.ads_native_small and hands its root to bind, which looks up twelve required children
 * and returns a binding holding them with the ConstraintLayout root. It uses the same ids and
 * field set as AdsNativeBinding, so both layouts must declare every one of those ids for bind to
 * succeed. Once built, a binding never changes, and a missing child makes bind throw rather than
 * return a partial result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.fenvevel.android.client.R;

public final class AdsNativeSmallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView adAdvertiser;

  public final TextView adAttribution;

  public final TextView adBody;

  public final AppCompatButton adCallToAction;

  public final TextView adHeadline;

  public final ImageView adIcon;

  public final MediaView adMedia;

  public final RatingBar adStars;

  /**
   * The Google Mobile Ads SDK types NativeAdView and MediaView are held here exactly as found in
   * the layout; bind fails if either is absent.
   */
  public final NativeAdView adView;

  public final FrameLayout flNativeAds;

  public final LinearLayout linearLayout;

  public final LinearLayout linerNativeCointer;

  /**
   * Reachable only through bind, which guarantees every argument is a view found under the
   * inflated root.
   */
  private AdsNativeSmallBinding(ConstraintLayout rootView, TextView adAdvertiser,
      TextView adAttribution, TextView adBody, AppCompatButton adCallToAction, TextView adHeadline,
      ImageView adIcon, MediaView adMedia, RatingBar adStars, NativeAdView adView,
      FrameLayout flNativeAds, LinearLayout linearLayout, LinearLayout linerNativeCointer) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.flNativeAds = flNativeAds;
    this.linearLayout = linearLayout;
    this.linerNativeCointer = linerNativeCointer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdsNativeSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the returned view the layout root, which bind expects, while a
   * non-null parent still provides layout params. When attachToParent is true the root is added
   * afterwards, so parent must then be non-null.
   */
  public static AdsNativeSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first failure wins: with ad_media and flNativeAds both
   * missing, the message names ad_media, the seventh check, and flNativeAds is never looked up.
   */
  public static AdsNativeSmallBinding bind(View rootView) {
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

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linerNativeCointer;
      LinearLayout linerNativeCointer = ViewBindings.findChildViewById(rootView, id);
      if (linerNativeCointer == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new AdsNativeSmallBinding((ConstraintLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, flNativeAds,
          linearLayout, linerNativeCointer);
    }
    // Reached only by a break, after which id holds the id that was not found; it is turned into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
