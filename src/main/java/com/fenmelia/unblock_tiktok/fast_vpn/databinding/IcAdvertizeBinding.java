/*
 * Binds the ic_advertize layout, a RelativeLayout root holding a Button, two ImageViews, a
 * LinearLayout and a TextView, to typed fields. The inflate overloads inflate the layout without
 * attaching, add it to the parent only when asked, and hand it to bind. bind looks up the five
 * views in order and builds the binding only when all of them exist. If any lookup fails, it
 * throws a NullPointerException that names the field.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class IcAdvertizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView title;

  private IcAdvertizeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInstall,
      @NonNull ImageView icon, @NonNull ImageView img, @NonNull LinearLayout llRow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.icon = icon;
    this.img = img;
    this.llRow = llRow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcAdvertizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout parameters and
    // unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcAdvertizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens on the next lines, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ic_advertize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcAdvertizeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block gives every failed lookup one exit. missingId is set before each lookup,
    // so a missing ll_row produces "Missing required view with ID: llRow".
    missingId: {
      missingId = "btnInstall";
      Button btnInstall = rootView.findViewById(R.id.btn_install);
      if (btnInstall == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "llRow";
      LinearLayout llRow = rootView.findViewById(R.id.ll_row);
      if (llRow == null) {
        break missingId;
      }

      missingId = "title";
      // The title field is a TextView, so the view with ID title in the layout must be a TextView
      // or a subclass of it, or this assignment throws ClassCastException.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new IcAdvertizeBinding((RelativeLayout) rootView, btnInstall, icon, img, llRow, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
