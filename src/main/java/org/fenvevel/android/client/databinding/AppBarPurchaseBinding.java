/*
 * Binds the app_bar_purchase layout to typed fields in the same shape as AppBarBinding: inflate
 * builds the view tree from R.layout.app_bar_purchase and hands its root to bind, which finds
 * imvRefresh, main_Back and txtTitleBar or throws. Both bindings use the same ids, so either
 * layout must declare all three. constraintActionbar and getRoot return the same ConstraintLayout.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class AppBarPurchaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, so it is never null once the binding exists.
   */
  public final ConstraintLayout constraintActionbar;

  public final ImageView imvRefresh;

  public final ImageView mainBack;

  public final TextView txtTitleBar;

  private AppBarPurchaseBinding(ConstraintLayout rootView, ConstraintLayout constraintActionbar,
      ImageView imvRefresh, ImageView mainBack, TextView txtTitleBar) {
    this.rootView = rootView;
    this.constraintActionbar = constraintActionbar;
    this.imvRefresh = imvRefresh;
    this.mainBack = mainBack;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppBarPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false keeps the layout root as the result for bind; adding it to
   * parent afterwards needs a non-null parent whenever attachToParent is true.
   */
  public static AppBarPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarPurchaseBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Cast directly from the root with no lookup; a root of any other type throws
      // ClassCastException before any id is checked.
      ConstraintLayout constraintActionbar = (ConstraintLayout) rootView;

      // Three lookups follow in order, and the first missing id is the one reported: with
      // imvRefresh and txtTitleBar both absent, only imvRefresh is named.
      id = R.id.imvRefresh;
      ImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = R.id.main_Back;
      ImageView mainBack = ViewBindings.findChildViewById(rootView, id);
      if (mainBack == null) {
        break missingId;
      }

      id = R.id.txtTitleBar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      return new AppBarPurchaseBinding((ConstraintLayout) rootView, constraintActionbar, imvRefresh,
          mainBack, txtTitleBar);
    }
    // Converts the failed id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
