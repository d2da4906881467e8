/*
 * Wraps an inflated activity_server layout in an object that holds the root RelativeLayout plus a
 * typed reference to each of its 34 required child views. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up every ID in a fixed order and hands the results to
 * the private constructor, so every instance passes through bind. Callers then read the public
 * final fields instead of searching the tree themselves, and those references cannot be reassigned
 * once bind returns.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the root through
 * getRoot. The class is final and its constructor private, so instances come only from bind or
 * from the inflate overloads that delegate to it.
 */
public final class ActivityServerBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout whose root is another type fails with ClassCastException, and only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine ad* fields cover the pieces of a native ad view: headline, body, advertiser,
   * attribution, icon, media, star rating, call-to-action button and the enclosing
   * UnifiedNativeAdView. Like every field here, each one is non-null whenever a binding exists,
   * because bind throws before construction if any lookup fails.
   */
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

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeServerConnect;

  @NonNull
  public final TextView serverCity;

  @NonNull
  public final ImageView serverConnect;

  @NonNull
  public final ImageView serverConnectingProgress;

  @NonNull
  public final TextView serverCountry;

  @NonNull
  public final ImageView serverFlag;

  @NonNull
  public final TextView serverStatus;

  @NonNull
  public final TextView serverTrafficIn;

  @NonNull
  public final TextView serverTrafficInTotally;

  @NonNull
  public final TextView serverTrafficOut;

  @NonNull
  public final TextView serverTrafficOutTotally;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView txtSelectLocation;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only stores its arguments and performs no checks of its own. It relies on bind having already
   * confirmed that each view is non-null.
   */
  private ActivityServerBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView,
      @NonNull FrameLayout flNativeAds, @NonNull ImageView imageView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView ivInfo, @NonNull ImageView ivRate,
      @NonNull ImageView ivShare, @NonNull RelativeLayout laySearch,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeServerConnect,
      @NonNull TextView serverCity, @NonNull ImageView serverConnect,
      @NonNull ImageView serverConnectingProgress, @NonNull TextView serverCountry,
      @NonNull ImageView serverFlag, @NonNull TextView serverStatus,
      @NonNull TextView serverTrafficIn, @NonNull TextView serverTrafficInTotally,
      @NonNull TextView serverTrafficOut, @NonNull TextView serverTrafficOutTotally,
      @NonNull TextView tvCountry, @NonNull TextView txtSelectLocation,
      @NonNull TextView txtStatus) {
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
    this.imageView = imageView;
    this.img1 = img1;
    this.img2 = img2;
    this.ivInfo = ivInfo;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.laySearch = laySearch;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.relativeBottom = relativeBottom;
    this.relativeServerConnect = relativeServerConnect;
    this.serverCity = serverCity;
    this.serverConnect = serverConnect;
    this.serverConnectingProgress = serverConnectingProgress;
    this.serverCountry = serverCountry;
    this.serverFlag = serverFlag;
    this.serverStatus = serverStatus;
    this.serverTrafficIn = serverTrafficIn;
    this.serverTrafficInTotally = serverTrafficInTotally;
    this.serverTrafficOut = serverTrafficOut;
    this.serverTrafficOutTotally = serverTrafficOutTotally;
    this.tvCountry = tvCountry;
    this.txtSelectLocation = txtSelectLocation;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the exact object bind received, narrowed to RelativeLayout; repeated calls return the
   * same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is at hand: it inflates with a null parent and no attachment, so the
   * root gets no parent-derived LayoutParams and the caller must place it.
   */
  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_server, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null because addView is called on it directly; null with true ends in a
   * NullPointerException.
   */
  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When parent is given, it still supplies the LayoutParams that root is created with.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    // Attaching by hand after inflation means bind receives the layout root, not the parent it was
    // added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is absent, bind throws here, possibly after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child by ID inside rootView and builds the binding only if every lookup
   * succeeds. rootView may come from inflate or from a tree the caller inflated some other way.
   */
  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    // id holds the resource currently being searched for. missingId receives the field name of the
    // first lookup that returns null and is read only after the labeled block is left by break.
    int id;
    String missingId;
    // Labeled block used as an early exit. Any lookup that finds nothing breaks out, skipping the
    // return at the end and falling through to the throw, so only the first absent view is ever
    // reported.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The declared type of each local acts as a cast, so a view with the right ID but
      // the wrong class throws ClassCastException rather than being reported missing.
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

      // Example: suppose the layout had the eight IDs above but no ad_view. This check sets
      // missingId to "adView" and breaks, flNativeAds and every later ID are never searched for,
      // and the message reads "Missing required view with ID: adView".
      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        missingId = "adView";
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = rootView.findViewById(id);
      if (flNativeAds == null) {
        missingId = "flNativeAds";
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        missingId = "img1";
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        missingId = "img2";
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

      id = R.id.laySearch;
      RelativeLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        missingId = "laySearch";
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        missingId = "linearLayout3";
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        missingId = "linearLayout4";
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        missingId = "relativeBottom";
        break missingId;
      }

      id = R.id.relative_server_connect;
      RelativeLayout relativeServerConnect = rootView.findViewById(id);
      if (relativeServerConnect == null) {
        missingId = "relativeServerConnect";
        break missingId;
      }

      id = R.id.serverCity;
      TextView serverCity = rootView.findViewById(id);
      if (serverCity == null) {
        missingId = "serverCity";
        break missingId;
      }

      id = R.id.serverConnect;
      ImageView serverConnect = rootView.findViewById(id);
      if (serverConnect == null) {
        missingId = "serverConnect";
        break missingId;
      }

      id = R.id.serverConnectingProgress;
      ImageView serverConnectingProgress = rootView.findViewById(id);
      if (serverConnectingProgress == null) {
        missingId = "serverConnectingProgress";
        break missingId;
      }

      id = R.id.serverCountry;
      TextView serverCountry = rootView.findViewById(id);
      if (serverCountry == null) {
        missingId = "serverCountry";
        break missingId;
      }

      id = R.id.serverFlag;
      ImageView serverFlag = rootView.findViewById(id);
      if (serverFlag == null) {
        missingId = "serverFlag";
        break missingId;
      }

      id = R.id.serverStatus;
      TextView serverStatus = rootView.findViewById(id);
      if (serverStatus == null) {
        missingId = "serverStatus";
        break missingId;
      }

      id = R.id.serverTrafficIn;
      TextView serverTrafficIn = rootView.findViewById(id);
      if (serverTrafficIn == null) {
        missingId = "serverTrafficIn";
        break missingId;
      }

      id = R.id.serverTrafficInTotally;
      TextView serverTrafficInTotally = rootView.findViewById(id);
      if (serverTrafficInTotally == null) {
        missingId = "serverTrafficInTotally";
        break missingId;
      }

      id = R.id.serverTrafficOut;
      TextView serverTrafficOut = rootView.findViewById(id);
      if (serverTrafficOut == null) {
        missingId = "serverTrafficOut";
        break missingId;
      }

      id = R.id.serverTrafficOutTotally;
      TextView serverTrafficOutTotally = rootView.findViewById(id);
      if (serverTrafficOutTotally == null) {
        missingId = "serverTrafficOutTotally";
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        missingId = "tvCountry";
        break missingId;
      }

      id = R.id.txt_select_location;
      TextView txtSelectLocation = rootView.findViewById(id);
      if (txtSelectLocation == null) {
        missingId = "txtSelectLocation";
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        missingId = "txtStatus";
        break missingId;
      }

      // Reached only when all 34 lookups returned views. The argument order must match the
      // constructor's parameter list: neighbouring parameters often share a type, so a swap would
      // still compile and bind the wrong views.
      return new ActivityServerBinding((RelativeLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, flNativeAds,
          imageView, img1, img2, ivInfo, ivRate, ivShare, laySearch, linearLayout3, linearLayout4,
          relativeBottom, relativeServerConnect, serverCity, serverConnect, serverConnectingProgress,
          serverCountry, serverFlag, serverStatus, serverTrafficIn, serverTrafficInTotally,
          serverTrafficOut, serverTrafficOutTotally, tvCountry, txtSelectLocation, txtStatus);
    }
    // The message carries the field name, not the resource name, so a missing ad_call_to_action
    // shows as "adCallToAction".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
