/*
 * Holds typed references to the six views of the country selection layout under a LinearLayout
 * root. Both inflate methods end in bind, which finds each view by resource ID in field order and
 * throws at the first one that is absent. Otherwise the private constructor fixes all references
 * in final fields.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edCountry;

  @NonNull
  public final LinearLayout layError;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RecyclerView rvState;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView btnSearch,
      @NonNull EditText edCountry, @NonNull LinearLayout layError, @NonNull LinearLayout laySearch,
      @NonNull RecyclerView rvState) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnSearch = btnSearch;
    this.edCountry = edCountry;
    this.layError = layError;
    this.laySearch = laySearch;
    this.rvState = rvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the returned root is detached and the caller must place it.
   */
  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root that bind needs. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first; a missing view breaks out to the throw below.
    String missingId;
    // On a failed lookup, missingId holds the field name, for example rvState for R.id.rv_state.
    // Later views are not checked, so they stay unreported.
    missingId: {
      missingId = "adViewContainer";
      FrameLayout adViewContainer = rootView.findViewById(R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      missingId = "btnSearch";
      ImageView btnSearch = rootView.findViewById(R.id.btnSearch);
      if (btnSearch == null) {
        break missingId;
      }

      missingId = "edCountry";
      EditText edCountry = rootView.findViewById(R.id.edCountry);
      if (edCountry == null) {
        break missingId;
      }

      missingId = "layError";
      LinearLayout layError = rootView.findViewById(R.id.lay_error);
      if (layError == null) {
        break missingId;
      }

      missingId = "laySearch";
      // Here laySearch is a LinearLayout, while the main layout's field of the same name is a
      // RelativeLayout. Each binding casts the view to its own layout's type.
      LinearLayout laySearch = rootView.findViewById(R.id.laySearch);
      if (laySearch == null) {
        break missingId;
      }

      missingId = "rvState";
      RecyclerView rvState = rootView.findViewById(R.id.rv_state);
      if (rvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass, so a root of any other
      // type surfaces as ClassCastException.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, adViewContainer, btnSearch,
          edCountry, layError, laySearch, rvState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
