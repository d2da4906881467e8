/*
 * Binds the layout_server_record_row layout to eleven typed fields plus its LinearLayout root:
 * four ImageViews, two LinearLayouts and five TextViews. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when requested, and pass it to bind. bind is
 * also usable on its own, for a row view that was inflated elsewhere. It looks up every view in
 * declaration order and builds the binding only when all eleven are found. Otherwise it throws a
 * NullPointerException naming the first missing field.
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

public final class LayoutServerRecordRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView imageConnect;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout layCountryRow;

  @NonNull
  public final LinearLayout layServerRow;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textHostName;

  @NonNull
  public final TextView textIP;

  @NonNull
  public final TextView textIP1;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private and only assigns fields. Every instance is therefore built by bind,
   * after each argument has been checked for null.
   */
  private LayoutServerRecordRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView imageConnect, @NonNull ImageView imageFlag, @NonNull ImageView img1,
      @NonNull LinearLayout layCountryRow, @NonNull LinearLayout layServerRow,
      @NonNull TextView textCity, @NonNull TextView textHostName, @NonNull TextView textIP,
      @NonNull TextView textIP1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageConnect = imageConnect;
    this.imageFlag = imageFlag;
    this.img1 = img1;
    this.layCountryRow = layCountryRow;
    this.layServerRow = layServerRow;
    this.textCity = textCity;
    this.textHostName = textHostName;
    this.textIP = textIP;
    this.textIP1 = textIP1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerRecordRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without parent layout parameters, so width and height set on
    // the layout's root are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerRecordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater produce matching layout parameters while attach stays false. The
    // row is therefore returned, not parent, and it is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_server_record_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerRecordRowBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break always reports the view just tried. For
    // example, if textIP is found but textIP1 is absent, nine lookups succeed, the tenth breaks,
    // and the message ends in "textIP1".
    missingId: {
      missingId = "btnNext";
      // findViewById also searches nested children, so a view with this ID anywhere under rootView
      // satisfies the lookup. A view of a type other than ImageView throws ClassCastException at
      // this assignment.
      ImageView btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "imageConnect";
      ImageView imageConnect = rootView.findViewById(R.id.imageConnect);
      if (imageConnect == null) {
        break missingId;
      }

      missingId = "imageFlag";
      ImageView imageFlag = rootView.findViewById(R.id.imageFlag);
      if (imageFlag == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "layCountryRow";
      // The row container IDs use underscores while the other IDs here use camelCase, but every
      // field name is in camelCase. Any string in missingId is a field name, not the resource ID.
      LinearLayout layCountryRow = rootView.findViewById(R.id.lay_country_row);
      if (layCountryRow == null) {
        break missingId;
      }

      missingId = "layServerRow";
      LinearLayout layServerRow = rootView.findViewById(R.id.lay_server_row);
      if (layServerRow == null) {
        break missingId;
      }

      missingId = "textCity";
      TextView textCity = rootView.findViewById(R.id.textCity);
      if (textCity == null) {
        break missingId;
      }

      missingId = "textHostName";
      TextView textHostName = rootView.findViewById(R.id.textHostName);
      if (textHostName == null) {
        break missingId;
      }

      missingId = "textIP";
      TextView textIP = rootView.findViewById(R.id.textIP);
      if (textIP == null) {
        break missingId;
      }

      missingId = "textIP1";
      TextView textIP1 = rootView.findViewById(R.id.textIP1);
      if (textIP1 == null) {
        break missingId;
      }

      missingId = "tvName";
      // This is the last check, so the binding is built only when all eleven lookups return
      // non-null.
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException here,
      // even when every child lookup succeeded.
      return new LayoutServerRecordRowBinding((LinearLayout) rootView, btnNext, imageConnect,
          imageFlag, img1, layCountryRow, layServerRow, textCity, textHostName, textIP, textIP1,
          tvName);
    }
    // Reached only after a break. Only the first missing view is named, and views after it in the
    // order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
