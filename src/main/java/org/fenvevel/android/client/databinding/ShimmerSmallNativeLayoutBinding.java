/*
 * Binds the shimmer_small_native_layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to ten typed view fields. Both inflate methods end in bind, and bind can also
 * be called on a root obtained elsewhere. It looks each id up in order and either returns a fully
 * populated object or throws naming the first absent view. Unlike ShimmerAdsNativeBinding it has
 * no MediaView field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.fenvevel.android.client.R;

public final class ShimmerSmallNativeLayoutBinding implements ViewBinding {
  /**
   * The cast in bind requires the root to be a LinearLayout; binding a view of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adAdvertiser1;

  @NonNull
  public final TextView adAttribution1;

  @NonNull
  public final TextView adBody1;

  @NonNull
  public final AppCompatButton adCallToAction1;

  @NonNull
  public final TextView adHeadline1;

  @NonNull
  public final ImageView adIcon1;

  @NonNull
  public final RatingBar adStars1;

  @NonNull
  public final NativeAdView adView1;

  @NonNull
  public final FrameLayout flNativeAds1;

  /**
   * A LinearLayout looked up by id inside the root and held apart from rootView, even though both
   * share the type.
   */
  @NonNull
  public final LinearLayout linerNativeCointer;

  private ShimmerSmallNativeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adAdvertiser1, @NonNull TextView adAttribution1,
      @NonNull TextView adBody1, @NonNull AppCompatButton adCallToAction1,
      @NonNull TextView adHeadline1, @NonNull ImageView adIcon1, @NonNull RatingBar adStars1,
      @NonNull NativeAdView adView1, @NonNull FrameLayout flNativeAds1,
      @NonNull LinearLayout linerNativeCointer) {
    this.rootView = rootView;
    this.adAdvertiser1 = adAdvertiser1;
    this.adAttribution1 = adAttribution1;
    this.adBody1 = adBody1;
    this.adCallToAction1 = adCallToAction1;
    this.adHeadline1 = adHeadline1;
    this.adIcon1 = adIcon1;
    this.adStars1 = adStars1;
    this.adView1 = adView1;
    this.flNativeAds1 = flNativeAds1;
    this.linerNativeCointer = linerNativeCointer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSmallNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSmallNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when present, while attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_small_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSmallNativeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any check lands at the throw; for example, if ad_icon1 is absent, the five
    // lookups before it succeed and id stays R.id.ad_icon1.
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
      TextView adBody1 = ViewBindings.findChildViewById(rootView, id);
      if (adBody1 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action1;
      // The cast to AppCompatButton happens on assignment, so the layout must hold that class or a
      // subclass under ad_call_to_action1.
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

      id = R.id.flNativeAds1;
      FrameLayout flNativeAds1 = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds1 == null) {
        break missingId;
      }

      id = R.id.linerNativeCointer;
      LinearLayout linerNativeCointer = ViewBindings.findChildViewById(rootView, id);
      if (linerNativeCointer == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views.
      return new ShimmerSmallNativeLayoutBinding((LinearLayout) rootView, adAdvertiser1,
          adAttribution1, adBody1, adCallToAction1, adHeadline1, adIcon1, adStars1, adView1,
          flNativeAds1, linerNativeCointer);
    }
    // The exception names the resource rather than the integer, so the absent view can be located
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
