/*
 * Binds the layout_header layout, a LinearLayout root holding three LinearLayouts, two ImageViews
 * and a TextView, to typed fields. Both inflate overloads inflate the layout unattached,
 * optionally add it to the given parent, and end in bind. bind resolves the six views in a fixed
 * order and builds the binding only when every one is found. The first missing view aborts binding
 * with an exception naming its field.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final LinearLayout layOption;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView btnBack, @NonNull ImageView btnDone, @NonNull LinearLayout layBack,
      @NonNull LinearLayout layOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.layBack = layBack;
    this.layOption = layOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is neither attached nor
    // given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned View is always the root of layout_header. bind depends
    // on this, since it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first miss, so only one missing view is reported per call. For example,
    // a layout lacking both btnDone and tv_title reports only "btnDone", because it is checked
    // first.
    missingId: {
      missingId = "actionBar";
      LinearLayout actionBar = rootView.findViewById(R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnDone";
      ImageView btnDone = rootView.findViewById(R.id.btnDone);
      if (btnDone == null) {
        break missingId;
      }

      missingId = "layBack";
      LinearLayout layBack = rootView.findViewById(R.id.layBack);
      if (layBack == null) {
        break missingId;
      }

      missingId = "layOption";
      LinearLayout layOption = rootView.findViewById(R.id.layOption);
      if (layOption == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is the only ID here in underscore style, while its field is tvTitle. Each field
      // name comes from its ID, and the string stored in missingId repeats the field name.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is stored as rootView, apart from actionBar, which is a child found by ID. A
      // non-LinearLayout root throws ClassCastException here.
      return new LayoutHeaderBinding((LinearLayout) rootView, actionBar, btnBack, btnDone, layBack,
          layOption, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
