/*
 * Wraps the root of R.layout.dialog_layout in a binding that exposes no child views. The inflate
 * methods create the tree and hand it to bind, which checks only for null and casts the root to
 * RelativeLayout. ConnectDialog and getRoot both give that same root.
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

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ConnectDialog;

  private DialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ConnectDialog) {
    this.rootView = rootView;
    this.ConnectDialog = ConnectDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as ConnectDialog; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout ConnectDialog = (RelativeLayout) rootView;

    return new DialogLayoutBinding((RelativeLayout) rootView, ConnectDialog);
  }
}
