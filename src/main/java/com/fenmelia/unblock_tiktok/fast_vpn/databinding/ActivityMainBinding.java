/*
 * Holds typed references to fifty views of the main activity layout, along with the DrawerLayout
 * at its root, so callers can use fields instead of repeated lookups. A caller either inflates the
 * layout through one of the inflate methods or hands an already inflated root to bind. Both paths
 * end in bind, which finds each view by resource ID in field order and stops at the first one that
 * is absent. On success the private constructor stores every reference in a final field, so a
 * binding never changes after it is built and holds no other state. getRoot returns the root,
 * which the caller installs as content or has already attached to a parent.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts whatever root view it receives to
   * this type, so the layout's outermost element must be a DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The nine ad-prefixed fields, adAdvertiser through adView, point at parts of the native ad
   * block. adMedia and adView use the ad library's own view classes, so the layout must declare
   * those exact classes under their IDs or the assignments in bind throw ClassCastException.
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
  public final EditText carrier;

  @NonNull
  public final TextView connectBtn;

  @NonNull
  public final ImageView connectionProgress;

  @NonNull
  public final TextView connectionState;

  /**
   * This is looked up by R.id.drawer_layout separately from rootView. Because findViewById also
   * checks the view it is called on, this can be the very same object as rootView when the root
   * carries that ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView initBtn;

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
  public final TextView loginBtn;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView loginState;

  @NonNull
  public final LinearLayout mainRootLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView optimalServerBtn;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeServerConnect;

  @NonNull
  public final TextView selectedServer;

  @NonNull
  public final TextView serverCity;

  @NonNull
  public final ImageView serverConnect;

  @NonNull
  public final TextView serverCountry;

  @NonNull
  public final ImageView serverFlag;

  @NonNull
  public final RelativeLayout serverParentLayout;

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
  public final TextView trafficLimit;

  @NonNull
  public final TextView trafficStats;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView txtSelectLocation;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final EditText url;

  /**
   * Parameters are positional and most share the TextView type, so swapping two arguments in the
   * call from bind would still compile but wire fields to the wrong views. The constructor is
   * private, so bind is the only way in, and bind calls it only once every lookup has returned
   * non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView adView, @NonNull EditText carrier,
      @NonNull TextView connectBtn, @NonNull ImageView connectionProgress,
      @NonNull TextView connectionState, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flNativeAds, @NonNull ImageView imageView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView initBtn, @NonNull ImageView ivInfo,
      @NonNull ImageView ivRate, @NonNull ImageView ivShare, @NonNull RelativeLayout laySearch,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView loginBtn, @NonNull ProgressBar loginProgress,
      @NonNull TextView loginState, @NonNull LinearLayout mainRootLayout,
      @NonNull Toolbar mainToolbar, @NonNull TextView optimalServerBtn,
      @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeServerConnect,
      @NonNull TextView selectedServer, @NonNull TextView serverCity,
      @NonNull ImageView serverConnect, @NonNull TextView serverCountry,
      @NonNull ImageView serverFlag, @NonNull RelativeLayout serverParentLayout,
      @NonNull TextView serverStatus, @NonNull TextView serverTrafficIn,
      @NonNull TextView serverTrafficInTotally, @NonNull TextView serverTrafficOut,
      @NonNull TextView serverTrafficOutTotally, @NonNull TextView trafficLimit,
      @NonNull TextView trafficStats, @NonNull TextView tvCountry,
      @NonNull TextView txtSelectLocation, @NonNull TextView txtStatus, @NonNull EditText url) {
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
    this.carrier = carrier;
    this.connectBtn = connectBtn;
    this.connectionProgress = connectionProgress;
    this.connectionState = connectionState;
    this.drawerLayout = drawerLayout;
    this.flNativeAds = flNativeAds;
    this.imageView = imageView;
    this.img1 = img1;
    this.img2 = img2;
    this.initBtn = initBtn;
    this.ivInfo = ivInfo;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.laySearch = laySearch;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.loginBtn = loginBtn;
    this.loginProgress = loginProgress;
    this.loginState = loginState;
    this.mainRootLayout = mainRootLayout;
    this.mainToolbar = mainToolbar;
    this.optimalServerBtn = optimalServerBtn;
    this.relativeBottom = relativeBottom;
    this.relativeServerConnect = relativeServerConnect;
    this.selectedServer = selectedServer;
    this.serverCity = serverCity;
    this.serverConnect = serverConnect;
    this.serverCountry = serverCountry;
    this.serverFlag = serverFlag;
    this.serverParentLayout = serverParentLayout;
    this.serverStatus = serverStatus;
    this.serverTrafficIn = serverTrafficIn;
    this.serverTrafficInTotally = serverTrafficInTotally;
    this.serverTrafficOut = serverTrafficOut;
    this.serverTrafficOutTotally = serverTrafficOutTotally;
    this.trafficLimit = trafficLimit;
    this.trafficStats = trafficStats;
    this.tvCountry = tvCountry;
    this.txtSelectLocation = txtSelectLocation;
    this.txtStatus = txtStatus;
    this.url = url;
  }

  /**
   * Returns the same DrawerLayout object that bind received, with its type narrowed from View to
   * DrawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * the caller must place it in a window or container itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout root rather than the parent,
    // which is what bind must search. When a parent is given, it still supplies the layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated layout root, not the parent, so the parent's other children
    // are never matched even after the root is added to it.
    return bind(root);
  }

  /**
   * Succeeds only if all fifty IDs resolve under rootView. A root that is not a DrawerLayout fails
   * later, at the cast in the constructor call, with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out to the throw below.
    String missingId;
    // The labelled block lets any failed lookup jump straight past the return. So reaching the
    // throw after the block always means a view was missing, and missingId then names it.
    missingId: {
      // The recorded string is the Java field name, not the resource name. For example, a missing
      // R.id.ad_advertiser is reported as adAdvertiser.
      missingId = "adAdvertiser";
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
      // If this ID sits on a view of another class, the implicit cast on assignment throws
      // ClassCastException here rather than returning null and taking the break.
      UnifiedNativeAdView adView = rootView.findViewById(R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      missingId = "carrier";
      // Lookups run in field order, so when several views are missing only the first one is
      // reported. For example, if both carrier and url are absent, the message names carrier and
      // says nothing of url.
      EditText carrier = rootView.findViewById(R.id.carrier);
      if (carrier == null) {
        break missingId;
      }

      missingId = "connectBtn";
      TextView connectBtn = rootView.findViewById(R.id.connect_btn);
      if (connectBtn == null) {
        break missingId;
      }

      missingId = "connectionProgress";
      ImageView connectionProgress = rootView.findViewById(R.id.connection_progress);
      if (connectionProgress == null) {
        break missingId;
      }

      missingId = "connectionState";
      TextView connectionState = rootView.findViewById(R.id.connection_state);
      if (connectionState == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "flNativeAds";
      FrameLayout flNativeAds = rootView.findViewById(R.id.flNativeAds);
      if (flNativeAds == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "img2";
      ImageView img2 = rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      missingId = "initBtn";
      TextView initBtn = rootView.findViewById(R.id.init_btn);
      if (initBtn == null) {
        break missingId;
      }

      missingId = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      missingId = "ivRate";
      ImageView ivRate = rootView.findViewById(R.id.iv_rate);
      if (ivRate == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "laySearch";
      RelativeLayout laySearch = rootView.findViewById(R.id.laySearch);
      if (laySearch == null) {
        break missingId;
      }

      missingId = "linearLayout3";
      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "loginBtn";
      TextView loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      missingId = "loginProgress";
      ProgressBar loginProgress = rootView.findViewById(R.id.login_progress);
      if (loginProgress == null) {
        break missingId;
      }

      missingId = "loginState";
      TextView loginState = rootView.findViewById(R.id.login_state);
      if (loginState == null) {
        break missingId;
      }

      missingId = "mainRootLayout";
      LinearLayout mainRootLayout = rootView.findViewById(R.id.main_root_layout);
      if (mainRootLayout == null) {
        break missingId;
      }

      missingId = "mainToolbar";
      // The field type is the AppCompat Toolbar, so a platform Toolbar declared under this ID
      // would fail the cast on assignment.
      Toolbar mainToolbar = rootView.findViewById(R.id.main_toolbar);
      if (mainToolbar == null) {
        break missingId;
      }

      missingId = "optimalServerBtn";
      TextView optimalServerBtn = rootView.findViewById(R.id.optimal_server_btn);
      if (optimalServerBtn == null) {
        break missingId;
      }

      missingId = "relativeBottom";
      RelativeLayout relativeBottom = rootView.findViewById(R.id.relative_bottom);
      if (relativeBottom == null) {
        break missingId;
      }

      missingId = "relativeServerConnect";
      RelativeLayout relativeServerConnect = rootView.findViewById(R.id.relative_server_connect);
      if (relativeServerConnect == null) {
        break missingId;
      }

      missingId = "selectedServer";
      TextView selectedServer = rootView.findViewById(R.id.selected_server);
      if (selectedServer == null) {
        break missingId;
      }

      missingId = "serverCity";
      TextView serverCity = rootView.findViewById(R.id.serverCity);
      if (serverCity == null) {
        break missingId;
      }

      missingId = "serverConnect";
      ImageView serverConnect = rootView.findViewById(R.id.serverConnect);
      if (serverConnect == null) {
        break missingId;
      }

      missingId = "serverCountry";
      TextView serverCountry = rootView.findViewById(R.id.serverCountry);
      if (serverCountry == null) {
        break missingId;
      }

      missingId = "serverFlag";
      ImageView serverFlag = rootView.findViewById(R.id.serverFlag);
      if (serverFlag == null) {
        break missingId;
      }

      missingId = "serverParentLayout";
      RelativeLayout serverParentLayout = rootView.findViewById(R.id.serverParentLayout);
      if (serverParentLayout == null) {
        break missingId;
      }

      missingId = "serverStatus";
      TextView serverStatus = rootView.findViewById(R.id.serverStatus);
      if (serverStatus == null) {
        break missingId;
      }

      missingId = "serverTrafficIn";
      TextView serverTrafficIn = rootView.findViewById(R.id.serverTrafficIn);
      if (serverTrafficIn == null) {
        break missingId;
      }

      missingId = "serverTrafficInTotally";
      TextView serverTrafficInTotally = rootView.findViewById(R.id.serverTrafficInTotally);
      if (serverTrafficInTotally == null) {
        break missingId;
      }

      missingId = "serverTrafficOut";
      TextView serverTrafficOut = rootView.findViewById(R.id.serverTrafficOut);
      if (serverTrafficOut == null) {
        break missingId;
      }

      missingId = "serverTrafficOutTotally";
      TextView serverTrafficOutTotally = rootView.findViewById(R.id.serverTrafficOutTotally);
      if (serverTrafficOutTotally == null) {
        break missingId;
      }

      missingId = "trafficLimit";
      TextView trafficLimit = rootView.findViewById(R.id.traffic_limit);
      if (trafficLimit == null) {
        break missingId;
      }

      missingId = "trafficStats";
      TextView trafficStats = rootView.findViewById(R.id.traffic_stats);
      if (trafficStats == null) {
        break missingId;
      }

      missingId = "tvCountry";
      TextView tvCountry = rootView.findViewById(R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      missingId = "txtSelectLocation";
      TextView txtSelectLocation = rootView.findViewById(R.id.txt_select_location);
      if (txtSelectLocation == null) {
        break missingId;
      }

      missingId = "txtStatus";
      TextView txtStatus = rootView.findViewById(R.id.txt_status);
      if (txtStatus == null) {
        break missingId;
      }

      missingId = "url";
      // This is the last lookup. Once it passes, every local passed to the constructor is
      // non-null, which matches the @NonNull contract on each field.
      EditText url = rootView.findViewById(R.id.url);
      if (url == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type is reported
      // as ClassCastException even when every child view exists.
      return new ActivityMainBinding((DrawerLayout) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adMedia, adStars, adView, carrier, connectBtn,
          connectionProgress, connectionState, drawerLayout, flNativeAds, imageView, img1, img2,
          initBtn, ivInfo, ivRate, ivShare, laySearch, linearLayout3, linearLayout4, loginBtn,
          loginProgress, loginState, mainRootLayout, mainToolbar, optimalServerBtn, relativeBottom,
          relativeServerConnect, selectedServer, serverCity, serverConnect, serverCountry,
          serverFlag, serverParentLayout, serverStatus, serverTrafficIn, serverTrafficInTotally,
          serverTrafficOut, serverTrafficOutTotally, trafficLimit, trafficStats, tvCountry,
          txtSelectLocation, txtStatus, url);
    }
    // For example, if R.id.ad_advertiser and R.id.ad_attribution resolve but R.id.ad_body does
    // not, the second break fires and this throws with the message ending in adBody.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
