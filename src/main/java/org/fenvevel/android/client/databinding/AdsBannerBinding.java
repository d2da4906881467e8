/*
 * Wraps the ads_banner layout so callers get its two required children as typed fields: inflate
 * builds the view tree and hands its root to bind, which finds both children or throws.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class AdsBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout adViewContainer;

  public final LinearLayout layADs;

  private AdsBannerBinding(LinearLayout rootView, FrameLayout adViewContainer,
      LinearLayout layADs) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layADs = layADs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdsBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The call to inflate passes false so it returns the layout's own root, which bind needs, while
   * parent still supplies layout params; with attachToParent true, parent must be non-null or
   * addView fails.
   */
  public static AdsBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdsBannerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdsBannerBinding((LinearLayout) rootView, adViewContainer, layADs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
