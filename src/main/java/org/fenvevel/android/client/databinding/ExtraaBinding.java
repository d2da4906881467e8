/*
 * Wraps the root RelativeLayout of R.layout.extraa. The layout has no child views that get a
 * field, so getRoot is the only access point. inflate builds the tree and calls bind, which
 * rejects null and casts.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.fenvevel.android.client.R;

public final class ExtraaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ExtraaBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.extraa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraaBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and leave rootView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ExtraaBinding((RelativeLayout) rootView);
  }
}
