/*
 * Binds the views of the activity_disconnection layout: two image views, the app bar include and
 * the native ad container with its shimmer placeholder. inflate builds the tree from that layout
 * and passes it to bind. bind checks six children by id in order and creates the binding only if
 * all are present. Otherwise it throws with the name of the first missing id.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.fenvevel.android.client.R;

public final class ActivityDisconnectionBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDisconnect;

  @NonNull
  public final ImageView imvDisconnectText;

  /**
   * Nested binding over the app bar include, created by passing the include's root view to
   * AppBarBinding.bind.
   */
  @NonNull
  public final AppBarBinding layAppBar;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final RelativeLayout rlNativeContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private ActivityDisconnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDisconnect, @NonNull ImageView imvDisconnectText,
      @NonNull AppBarBinding layAppBar, @NonNull FrameLayout nativeAdLayout,
      @NonNull RelativeLayout rlNativeContainer, @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.imvDisconnect = imvDisconnect;
    this.imvDisconnectText = imvDisconnectText;
    this.layAppBar = layAppBar;
    this.nativeAdLayout = nativeAdLayout;
    this.rlNativeContainer = rlNativeContainer;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disconnection, parent, false);
    if (attachToParent) {
      // Done manually because the inflater is always called with attach set to false; a null
      // parent here would throw on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisconnectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Lookups run in field order; the first one that yields null exits the block and skips
    // everything after it.
    missingId: {
      id = R.id.imvDisconnect;
      ImageView imvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (imvDisconnect == null) {
        break missingId;
      }

      id = R.id.imvDisconnectText;
      ImageView imvDisconnectText = ViewBindings.findChildViewById(rootView, id);
      if (imvDisconnectText == null) {
        break missingId;
      }

      id = R.id.layAppBar;
      // Found as a plain View and then wrapped, since the include's inner views belong to
      // AppBarBinding.
      View layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layAppBar = AppBarBinding.bind(layAppBar);

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.rlNativeContainer;
      RelativeLayout rlNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeContainer == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityDisconnectionBinding((RelativeLayout) rootView, imvDisconnect,
          imvDisconnectText, binding_layAppBar, nativeAdLayout, rlNativeContainer, shimmerEffect);
    }
    // Reports the resource name of the missing view, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
