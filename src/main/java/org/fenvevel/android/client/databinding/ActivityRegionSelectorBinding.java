/*
 * Binds the views of the activity_region_selector layout: a banner ad container, a frame for a
 * banner, the app bar include and the RecyclerView holding the server list. inflate builds the
 * tree and passes its root to bind. bind looks up each child by id in order and throws with the
 * first missing id's name. It builds the binding only when all four children are found.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class ActivityRegionSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final FrameLayout containerAppLovinBanner;

  /**
   * App bar include exposed as its own binding, built in bind from the include's root view.
   */
  @NonNull
  public final AppBarBinding layAppBar;

  @NonNull
  public final RecyclerView serverRecycle;

  private ActivityRegionSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdContainer, @NonNull FrameLayout containerAppLovinBanner,
      @NonNull AppBarBinding layAppBar, @NonNull RecyclerView serverRecycle) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.containerAppLovinBanner = containerAppLovinBanner;
    this.layAppBar = layAppBar;
    this.serverRecycle = serverRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching happens below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_region_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionSelectorBinding bind(@NonNull View rootView) {
    // After a break, id still names the lookup that found nothing.
    int id;
    missingId: {
      id = R.id.bannerAdContainer;
      RelativeLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.containerAppLovinBanner;
      FrameLayout containerAppLovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerAppLovinBanner == null) {
        break missingId;
      }

      id = R.id.layAppBar;
      View layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layAppBar = AppBarBinding.bind(layAppBar);

      // The layout id is server_recycle while the field is serverRecycle; renaming the id in the
      // layout changes the constant this lookup uses.
      id = R.id.server_recycle;
      RecyclerView serverRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serverRecycle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are confirmed.
      return new ActivityRegionSelectorBinding((RelativeLayout) rootView, bannerAdContainer,
          containerAppLovinBanner, binding_layAppBar, serverRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
