/*
 * Holds typed references to thirteen views of the shimmer_native_ad_1 layout plus its
 * ConstraintLayout root. The inflate overloads inflate that layout and always route through bind,
 * which looks each view up by id in a fixed order and builds the object only when all are present,
 * so no field is null. Besides the ad asset views, it exposes a CardView, an inner
 * ConstraintLayout and a LinearLayout alongside them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.fenvevel.android.client.R;

public final class ShimmerNativeAd1Binding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from linerNativeCointer1, which is a second ConstraintLayout
   * looked up by id inside the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser1;

  @NonNull
  public final TextView adAttribution1;

  /**
   * Declared as AppCompatTextView here and AppCompatButton below, so the layout must supply those
   * classes or subclasses under these ids; a plain TextView or Button would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView adBody1;

  @NonNull
  public final AppCompatButton adCallToAction1;

  @NonNull
  public final TextView adHeadline1;

  @NonNull
  public final ImageView adIcon1;

  @NonNull
  public final MediaView adMedia1;

  @NonNull
  public final RatingBar adStars1;

  @NonNull
  public final NativeAdView adView1;

  @NonNull
  public final CardView btnCard1;

  @NonNull
  public final FrameLayout flNativeAds1;

  @NonNull
  public final ConstraintLayout linerNativeCointer1;

  @NonNull
  public final LinearLayout starLay1;

  /**
   * Private: instances exist only through bind, after every argument has been checked against
   * null.
   */
  private ShimmerNativeAd1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser1, @NonNull TextView adAttribution1,
      @NonNull AppCompatTextView adBody1, @NonNull AppCompatButton adCallToAction1,
      @NonNull TextView adHeadline1, @NonNull ImageView adIcon1, @NonNull MediaView adMedia1,
      @NonNull RatingBar adStars1, @NonNull NativeAdView adView1, @NonNull CardView btnCard1,
      @NonNull FrameLayout flNativeAds1, @NonNull ConstraintLayout linerNativeCointer1,
      @NonNull LinearLayout starLay1) {
    this.rootView = rootView;
    this.adAdvertiser1 = adAdvertiser1;
    this.adAttribution1 = adAttribution1;
    this.adBody1 = adBody1;
    this.adCallToAction1 = adCallToAction1;
    this.adHeadline1 = adHeadline1;
    this.adIcon1 = adIcon1;
    this.adMedia1 = adMedia1;
    this.adStars1 = adStars1;
    this.adView1 = adView1;
    this.btnCard1 = btnCard1;
    this.flNativeAds1 = flNativeAds1;
    this.linerNativeCointer1 = linerNativeCointer1;
    this.starLay1 = starLay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeAd1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // parent, and addView then attaches it only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_native_ad_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeAd1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id naming the missing view. With
    // thirteen lookups, a layout lacking only star_lay1 passes the first twelve and fails on the
    // last, so id is R.id.star_lay1.
    missingId: {
      id = R.id.ad_advertiser1;
      TextView adAdvertiser1 = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser1 == null) {
        break missingId;
      }

      id = R.id.ad_attribution1;
      TextView adAttribution1 = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution1 == null) {
        break missingId;
      }

      id = R.id.ad_body1;
      // The generic lookup casts at this assignment, so a view of the wrong class under ad_body1
      // throws ClassCastException instead of taking the break path.
      AppCompatTextView adBody1 = ViewBindings.findChildViewById(rootView, id);
      if (adBody1 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action1;
      AppCompatButton adCallToAction1 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction1 == null) {
        break missingId;
      }

      id = R.id.ad_headline1;
      TextView adHeadline1 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline1 == null) {
        break missingId;
      }

      id = R.id.ad_icon1;
      ImageView adIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (adIcon1 == null) {
        break missingId;
      }

      id = R.id.ad_media1;
      MediaView adMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (adMedia1 == null) {
        break missingId;
      }

      id = R.id.ad_stars1;
      RatingBar adStars1 = ViewBindings.findChildViewById(rootView, id);
      if (adStars1 == null) {
        break missingId;
      }

      id = R.id.ad_view1;
      NativeAdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.btn_card1;
      CardView btnCard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard1 == null) {
        break missingId;
      }

      id = R.id.flNativeAds1;
      FrameLayout flNativeAds1 = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds1 == null) {
        break missingId;
      }

      id = R.id.linerNativeCointer1;
      ConstraintLayout linerNativeCointer1 = ViewBindings.findChildViewById(rootView, id);
      if (linerNativeCointer1 == null) {
        break missingId;
      }

      id = R.id.star_lay1;
      LinearLayout starLay1 = ViewBindings.findChildViewById(rootView, id);
      if (starLay1 == null) {
        break missingId;
      }

      return new ShimmerNativeAd1Binding((ConstraintLayout) rootView, adAdvertiser1, adAttribution1,
          adBody1, adCallToAction1, adHeadline1, adIcon1, adMedia1, adStars1, adView1, btnCard1,
          flNativeAds1, linerNativeCointer1, starLay1);
    }
    // getResourceName turns the integer id into its package:type/name form so the message points
    // at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
