/*
 * Wraps the root ConstraintLayout of R.layout.extra. The layout has no child views that get a
 * field, so the binding gives access only to the root through getRoot. inflate builds the tree and
 * calls bind, which rejects null and casts.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.fenvevel.android.client.R;

public final class ExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ExtraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ExtraBinding((ConstraintLayout) rootView);
  }
}
