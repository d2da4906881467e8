/*
 * Binds the exit_dialog layout to sixteen typed fields plus its RelativeLayout root, among them a
 * native ad view and a media view from the Google Mobile Ads library. The inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and delegate to
 * bind. bind resolves every view by ID in a fixed order, and any single miss aborts the whole
 * binding with an exception naming the field. Instances are made only through bind, because the
 * constructor is private.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout adIconView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout rrad;

  /**
   * Private, so every instance comes from bind, and each field is non-null once construction
   * finishes.
   */
  private ExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull LinearLayout adIconView,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull ImageView btnOk, @NonNull FrameLayout flNativeAds, @NonNull GridView gridView,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout1, @NonNull RelativeLayout rrad) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adIconView = adIconView;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.btnOk = btnOk;
    this.flNativeAds = flNativeAds;
    this.gridView = gridView;
    this.layout = layout;
    this.layout1 = layout1;
    this.rrad = rrad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The returned view is then always
    // the layout's own root, never the parent, which is what bind below expects.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // With attachToParent true the root is added to parent after inflation, so it joins parent as
    // its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step assigns the field name to missingId before its lookup, so a break always carries
    // the name of the view that failed. For example, if ad_view is absent, the nine earlier
    // lookups succeed, the tenth breaks, and the message ends in "adView".
    missingId: {
      missingId = "adAdvertiser";
      // findViewById searches rootView and its descendants. If the view found has a different
      // class from the declared local type, the assignment throws ClassCastException.
      TextView adAdvertiser = rootView.findViewById(R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      missingId = "adAttribution";
      TextView adAttribution = rootView.findViewById(R.id.ad_attribution);
      if (adAttribution == null) {
        break missingId;
      }

      missingId = "adBody";
      TextView adBody = rootView.findViewById(R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      missingId = "adCallToAction";
      Button adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      missingId = "adHeadline";
      TextView adHeadline = rootView.findViewById(R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      missingId = "adIcon";
      ImageView adIcon = rootView.findViewById(R.id.ad_icon);
      if (adIcon == null) {
        break missingId;
      }

      missingId = "adIconView";
      // The resource IDs mix naming styles, such as adIconView, flNativeAds and gridView beside
      // ad_icon. The field names are mapped from each ID, so renaming an ID in the layout changes
      // what this lookup must use.
      LinearLayout adIconView = rootView.findViewById(R.id.adIconView);
      if (adIconView == null) {
        break missingId;
      }

      missingId = "adMedia";
      MediaView adMedia = rootView.findViewById(R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      missingId = "adStars";
      RatingBar adStars = rootView.findViewById(R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      missingId = "adView";
      // UnifiedNativeAdView and MediaView are Google Mobile Ads library views, so the layout must
      // declare those exact classes for these lookups to succeed.
      UnifiedNativeAdView adView = rootView.findViewById(R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      missingId = "btnOk";
      ImageView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "flNativeAds";
      FrameLayout flNativeAds = rootView.findViewById(R.id.flNativeAds);
      if (flNativeAds == null) {
        break missingId;
      }

      missingId = "gridView";
      GridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      missingId = "layout";
      RelativeLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "rrad";
      RelativeLayout rrad = rootView.findViewById(R.id.rrad);
      if (rrad == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root itself is cast to RelativeLayout
      // and stored separately from the field named layout, which is a child found by ID.
      return new ExitDialogBinding((RelativeLayout) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adIconView, adMedia, adStars, adView, btnOk,
          flNativeAds, gridView, layout, layout1, rrad);
    }
    // Reached only through a break. missingId holds the name of the first missing view, and later
    // views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
