/*
 * Binds the progressdialog layout, a RelativeLayout root with an ImageView and a nested
 * RelativeLayout, to typed fields. bind looks up the two children, takes the root itself as
 * ProgressDialog and then builds the binding. Either inflate overload supplies the root that bind
 * works on.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class ProgressdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Progress;

  /**
   * This refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout ProgressDialog;

  @NonNull
  public final RelativeLayout ProgressbarLayout;

  private ProgressdialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Progress,
      @NonNull RelativeLayout ProgressDialog, @NonNull RelativeLayout ProgressbarLayout) {
    this.rootView = rootView;
    this.Progress = Progress;
    this.ProgressDialog = ProgressDialog;
    this.ProgressbarLayout = ProgressbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the root is returned. If the flag below is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Progress;
      ImageView Progress = ViewBindings.findChildViewById(rootView, id);
      if (Progress == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root's own field is taken by casting. This cast
      // runs between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before Progressbar_Layout is checked.
      RelativeLayout ProgressDialog = (RelativeLayout) rootView;

      id = R.id.Progressbar_Layout;
      RelativeLayout ProgressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProgressbarLayout == null) {
        break missingId;
      }

      return new ProgressdialogBinding((RelativeLayout) rootView, Progress, ProgressDialog,
          ProgressbarLayout);
    }
    // This is reached only by a break. For example, a missing Progress leaves id at R.id.Progress,
    // and Progressbar_Layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
