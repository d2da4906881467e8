/*
 * Wraps the activity_exit layout and gives typed access to its ConstraintLayout root plus fourteen
 * descendant views. Either inflate overload inflates the layout and forwards the new root to bind.
 * bind resolves every child by id in a fixed order and builds the instance through the private
 * constructor, so a caller only ever receives a binding whose fields are all non-null. A missing
 * id aborts with a NullPointerException naming that id. The banner entry is held as its own nested
 * binding object rather than as a bare View.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

import org.fenvevel.android.client.databinding.IronSourceBannerBinding;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFinal;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imvExit;

  @NonNull
  public final ImageView imvRateUs;

  @NonNull
  public final ImageView imvRateUsDesc;

  @NonNull
  public final ImageView imvStarFive;

  @NonNull
  public final ImageView imvStarFour;

  @NonNull
  public final ImageView imvStarOne;

  @NonNull
  public final ImageView imvStarThree;

  @NonNull
  public final ImageView imvStarTwo;

  @NonNull
  public final ImageView imvSubmit;

  /**
   * Holds a nested binding object built from the view found under ironSourceBanner, not that view
   * itself.
   */
  @NonNull
  public final IronSourceBannerBinding ironSourceBanner;

  @NonNull
  public final LinearLayout linBanner;

  @NonNull
  public final LinearLayout llStarContainer;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFinal, @NonNull ImageView imgExit, @NonNull ImageView imvExit,
      @NonNull ImageView imvRateUs, @NonNull ImageView imvRateUsDesc,
      @NonNull ImageView imvStarFive, @NonNull ImageView imvStarFour,
      @NonNull ImageView imvStarOne, @NonNull ImageView imvStarThree,
      @NonNull ImageView imvStarTwo, @NonNull ImageView imvSubmit,
      @NonNull IronSourceBannerBinding ironSourceBanner, @NonNull LinearLayout linBanner,
      @NonNull LinearLayout llStarContainer) {
    this.rootView = rootView;
    this.clFinal = clFinal;
    this.imgExit = imgExit;
    this.imvExit = imvExit;
    this.imvRateUs = imvRateUs;
    this.imvRateUsDesc = imvRateUsDesc;
    this.imvStarFive = imvStarFive;
    this.imvStarFour = imvStarFour;
    this.imvStarOne = imvStarOne;
    this.imvStarThree = imvStarThree;
    this.imvStarTwo = imvStarTwo;
    this.imvSubmit = imvSubmit;
    this.ironSourceBanner = ironSourceBanner;
    this.linBanner = linBanner;
    this.llStarContainer = llStarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which inflate obtained from
    // R.layout.activity_exit.
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container; the caller must add
    // it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs. When
    // attachToParent is true, the root is added afterwards with addView, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    // Success returns from inside this labeled block, so control reaches the code after it only
    // through a break.
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. If both
      // clFinal and imvSubmit are absent, only clFinal is reported, because it is checked first.
      id = R.id.clFinal;
      ConstraintLayout clFinal = ViewBindings.findChildViewById(rootView, id);
      if (clFinal == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imvExit;
      ImageView imvExit = ViewBindings.findChildViewById(rootView, id);
      if (imvExit == null) {
        break missingId;
      }

      id = R.id.imvRateUs;
      ImageView imvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imvRateUs == null) {
        break missingId;
      }

      id = R.id.imvRateUsDesc;
      ImageView imvRateUsDesc = ViewBindings.findChildViewById(rootView, id);
      if (imvRateUsDesc == null) {
        break missingId;
      }

      id = R.id.imvStarFive;
      ImageView imvStarFive = ViewBindings.findChildViewById(rootView, id);
      if (imvStarFive == null) {
        break missingId;
      }

      id = R.id.imvStarFour;
      ImageView imvStarFour = ViewBindings.findChildViewById(rootView, id);
      if (imvStarFour == null) {
        break missingId;
      }

      id = R.id.imvStarOne;
      ImageView imvStarOne = ViewBindings.findChildViewById(rootView, id);
      if (imvStarOne == null) {
        break missingId;
      }

      id = R.id.imvStarThree;
      ImageView imvStarThree = ViewBindings.findChildViewById(rootView, id);
      if (imvStarThree == null) {
        break missingId;
      }

      id = R.id.imvStarTwo;
      ImageView imvStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvStarTwo == null) {
        break missingId;
      }

      id = R.id.imvSubmit;
      ImageView imvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imvSubmit == null) {
        break missingId;
      }

      id = R.id.ironSourceBanner;
      // This is looked up as a plain View; the nested binding class's bind then turns it into
      // binding_ironSourceBanner.
      View ironSourceBanner = ViewBindings.findChildViewById(rootView, id);
      if (ironSourceBanner == null) {
        break missingId;
      }
      IronSourceBannerBinding binding_ironSourceBanner = IronSourceBannerBinding.bind(ironSourceBanner);

      id = R.id.linBanner;
      LinearLayout linBanner = ViewBindings.findChildViewById(rootView, id);
      if (linBanner == null) {
        break missingId;
      }

      id = R.id.llStarContainer;
      LinearLayout llStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityExitBinding((ConstraintLayout) rootView, clFinal, imgExit, imvExit,
          imvRateUs, imvRateUsDesc, imvStarFive, imvStarFour, imvStarOne, imvStarThree, imvStarTwo,
          imvSubmit, binding_ironSourceBanner, linBanner, llStarContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
