/*
 * Binds the activity_start layout, which has a ConstraintLayout root and 16 required children.
 * These are the nine native ad parts, two FrameLayouts, ivInfo, ivRate, ivShare, logo and start.
 * The inflate overloads build the tree and pass its root to bind. bind checks every ID in order
 * and either returns a filled binding or throws, naming the first view it could not find.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.fenmelia.unblock_tiktok.fast_vpn.R;

/**
 * Final, with a private constructor, so bind is where every instance is created; getRoot satisfies
 * ViewBinding.
 */
public final class ActivityStartBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, so the layout root must be that class or binding fails after
   * all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final UnifiedNativeAdView adView;

  /**
   * adViewContainer and flNativeAds are both FrameLayouts and sit next to each other in the
   * parameter list. Swapping them in a call would compile but bind each field to the other
   * container.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView start;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout flNativeAds,
      @NonNull ImageView ivInfo, @NonNull ImageView ivRate, @NonNull ImageView ivShare,
      @NonNull ImageView logo, @NonNull ImageView start) {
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
    this.adViewContainer = adViewContainer;
    this.flNativeAds = flNativeAds;
    this.ivInfo = ivInfo;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.logo = logo;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent-derived LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned and parent only supplies
    // LayoutParams. With attachToParent true, parent must be non-null or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 16 IDs within rootView and its descendants; a view found with the wrong class
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this block, jumping past the return to the throw, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        missingId = "adAdvertiser";
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = rootView.findViewById(id);
      if (adAttribution == null) {
        missingId = "adAttribution";
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        missingId = "adBody";
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        missingId = "adCallToAction";
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        missingId = "adHeadline";
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        missingId = "adIcon";
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        missingId = "adMedia";
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        missingId = "adStars";
        break missingId;
      }

      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        missingId = "adView";
        break missingId;
      }

      // Example: a layout with the nine ad IDs but no ad_view_container sets missingId to
      // "adViewContainer" here, and the six later IDs are never searched for.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        missingId = "adViewContainer";
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        missingId = "flNativeAds";
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        missingId = "ivInfo";
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        missingId = "ivRate";
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        missingId = "ivShare";
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        missingId = "logo";
        break missingId;
      }

      // Last lookup: passing it is the only way to reach the constructor call below.
      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        missingId = "start";
        break missingId;
      }

      // Every local is known non-null at this point. The argument order must track the
      // constructor's, since several adjacent parameters share a type.
      return new ActivityStartBinding((ConstraintLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, adViewContainer,
          flNativeAds, ivInfo, ivRate, ivShare, logo, start);
    }
    // Reports the field name rather than the resource name, for example "Missing required view
    // with ID: ivRate" for a missing iv_rate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
