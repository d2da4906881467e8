/*
 * Holds typed references to the views of one region_list_item row. inflate creates the row and
 * passes its root to bind. bind finds the next button, image, inner row layout and name text by
 * ID, then builds the binding or throws naming the first one missing. The root must be a
 * ConstraintLayout.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class RegionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout layCountryRow;

  @NonNull
  public final TextView tvName;

  private RegionListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView img1, @NonNull ConstraintLayout layCountryRow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.img1 = img1;
    this.layCountryRow = layCountryRow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, the view a list holder or parent keeps for the whole
    // row.
    return rootView;
  }

  @NonNull
  public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.region_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionListItemBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its field name.
    String missingId;
    // Lookups run in field order, and a break at any of them skips the constructor and reaches the
    // throw.
    missingIdBlock: {
      missingId = "btnNext";
      ImageView btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingIdBlock;
      }

      missingId = "img1";
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingIdBlock;
      }

      missingId = "layCountryRow";
      ConstraintLayout layCountryRow = rootView.findViewById(R.id.lay_country_row);
      if (layCountryRow == null) {
        break missingIdBlock;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingIdBlock;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new RegionListItemBinding((ConstraintLayout) rootView, btnNext, img1, layCountryRow,
          tvName);
    }
    // If tvName alone is missing, the first three lookups succeed and the message ends with
    // "tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
