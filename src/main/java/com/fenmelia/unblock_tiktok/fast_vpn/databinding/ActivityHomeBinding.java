/*
 * Gives typed access to the two Button views in activity_home, imgSpeedTest and imgVpn, under a
 * ConstraintLayout root. inflate produces the root and passes it to bind, which must find both
 * buttons or throw.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button imgSpeedTest;

  @NonNull
  public final Button imgVpn;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button imgSpeedTest,
      @NonNull Button imgVpn) {
    this.rootView = rootView;
    this.imgSpeedTest = imgSpeedTest;
    this.imgVpn = imgVpn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException;
    // the one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id holding the missing view's id.
    int id;
    // imgSpeedTest is checked before imgVpn, so when both are absent the error names imgSpeedTest.
    missingId: {
      id = R.id.imgSpeedTest;
      Button imgSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedTest == null) {
        break missingId;
      }

      id = R.id.imgVpn;
      Button imgVpn = ViewBindings.findChildViewById(rootView, id);
      if (imgVpn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if activity_home's root is not a
      // ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, imgSpeedTest, imgVpn);
    }
    // This is reached only through a break, and id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
