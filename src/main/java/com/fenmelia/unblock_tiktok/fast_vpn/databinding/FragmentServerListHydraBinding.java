/*
 * Binds the fragment_server_list_hydra layout, a ConstraintLayout root holding a ProgressBar and a
 * RecyclerView, to typed fields. It looks up the same two resource IDs as the region chooser
 * dialog binding, but it expects a different root type. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and pass it to bind. bind returns a binding
 * only when both views are found.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class FragmentServerListHydraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar regionsProgress;

  @NonNull
  public final RecyclerView regionsRecyclerView;

  private FragmentServerListHydraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar regionsProgress, @NonNull RecyclerView regionsRecyclerView) {
    this.rootView = rootView;
    this.regionsProgress = regionsProgress;
    this.regionsRecyclerView = regionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerListHydraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerListHydraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so the call returns the layout's root rather
    // than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_server_list_hydra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerListHydraBinding bind(@NonNull View rootView) {
    String missingId;
    // A miss on either lookup breaks out with missingId naming that view. A layout with a
    // ProgressBar but no regions_recycler_view yields a message ending in "regionsRecyclerView".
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

      // The root must be a ConstraintLayout. Handing this method a view inflated from
      // dialog_region_chooser finds both IDs but then fails this cast, because that root is a
      // RelativeLayout.
      return new FragmentServerListHydraBinding((ConstraintLayout) rootView, regionsProgress,
          regionsRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
