/*
 * Binds the dialog_region_chooser layout, a RelativeLayout root holding a ProgressBar and a
 * RecyclerView, to typed fields. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and then hand it to bind. bind checks both views and returns a binding
 * only when both are present.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class DialogRegionChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar regionsProgress;

  @NonNull
  public final RecyclerView regionsRecyclerView;

  private DialogRegionChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar regionsProgress, @NonNull RecyclerView regionsRecyclerView) {
    this.rootView = rootView;
    this.regionsProgress = regionsProgress;
    this.regionsRecyclerView = regionsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent.
    // Adding it to parent happens only through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_region_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionChooserBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order and stop at the first miss. If both views are absent, only
    // "regionsProgress" is reported.
    missingId: {
      missingId = "regionsProgress";
      ProgressBar regionsProgress = rootView.findViewById(R.id.regions_progress);
      if (regionsProgress == null) {
        break missingId;
      }

      missingId = "regionsRecyclerView";
      RecyclerView regionsRecyclerView = rootView.findViewById(R.id.regions_recycler_view);
      if (regionsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException rather than the NullPointerException below.
      return new DialogRegionChooserBinding((RelativeLayout) rootView, regionsProgress,
          regionsRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
