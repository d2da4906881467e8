/*
 * Holds typed references to the banner container views of R.layout.main_banner, whose root
 * RelativeLayout is exposed both as mainBanner and through getRoot. inflate builds the tree and
 * passes the root to bind. bind looks up fb_banner, full_banner, max_banner, shimmer_background
 * and shimmerEffect in that order and returns a complete binding, or throws naming the first id
 * that was missing. shimmerEffect is a ShimmerFrameLayout from the Facebook Shimmer library, so
 * the layout needs that library on the classpath.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.fenvevel.android.client.R;

public final class MainBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fbBanner;

  @NonNull
  public final FrameLayout fullBanner;

  @NonNull
  public final RelativeLayout mainBanner;

  @NonNull
  public final FrameLayout maxBanner;

  @NonNull
  public final RelativeLayout shimmerBackground;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fbBanner,
      @NonNull FrameLayout fullBanner, @NonNull RelativeLayout mainBanner,
      @NonNull FrameLayout maxBanner, @NonNull RelativeLayout shimmerBackground,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.fbBanner = fbBanner;
    this.fullBanner = fullBanner;
    this.mainBanner = mainBanner;
    this.maxBanner = maxBanner;
    this.shimmerBackground = shimmerBackground;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; a
    // true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Ids in this layout mix snake_case and camelCase; each field name is the camelCase form of
      // its id, so renaming an id in the layout means changing the matching R.id reference here.
      id = R.id.fb_banner;
      RelativeLayout fbBanner = ViewBindings.findChildViewById(rootView, id);
      if (fbBanner == null) {
        break missingId;
      }

      id = R.id.full_banner;
      FrameLayout fullBanner = ViewBindings.findChildViewById(rootView, id);
      if (fullBanner == null) {
        break missingId;
      }

      // mainBanner is the root itself, cast rather than looked up; this happens after the
      // fb_banner and full_banner checks, so their absence is reported first even for a root of
      // the wrong type.
      RelativeLayout mainBanner = (RelativeLayout) rootView;

      id = R.id.max_banner;
      FrameLayout maxBanner = ViewBindings.findChildViewById(rootView, id);
      if (maxBanner == null) {
        break missingId;
      }

      id = R.id.shimmer_background;
      RelativeLayout shimmerBackground = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBackground == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      // The typed assignment casts the found view, so a view with this id that is not a
      // ShimmerFrameLayout throws ClassCastException instead of reaching the null check.
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new MainBannerBinding((RelativeLayout) rootView, fbBanner, fullBanner, mainBanner,
          maxBanner, shimmerBackground, shimmerEffect);
    }
    // Reached only through a break, so id holds the id of the first view not found; for example,
    // with max_banner absent, id is R.id.max_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
