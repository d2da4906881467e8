/*
 * Holds typed references to the views of one country row in R.layout.item_vpn_country. inflate
 * builds the row and passes its root to bind, which looks up six child views by id in a fixed
 * order and returns a complete binding, or throws naming the first id that was missing. RowLayout
 * is not looked up: it is the root ConstraintLayout, the same object that getRoot returns.
 * constraintBg is a separate ConstraintLayout found among the children.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class ItemVpnCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CityName;

  @NonNull
  public final TextView CountryName;

  @NonNull
  public final ConstraintLayout RowLayout;

  @NonNull
  public final ImageView Select;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final ImageView iconic;

  @NonNull
  public final LinearLayout llTextContainer;

  private ItemVpnCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CityName,
      @NonNull TextView CountryName, @NonNull ConstraintLayout RowLayout, @NonNull ImageView Select,
      @NonNull ConstraintLayout constraintBg, @NonNull ImageView iconic,
      @NonNull LinearLayout llTextContainer) {
    this.rootView = rootView;
    this.CityName = CityName;
    this.CountryName = CountryName;
    this.RowLayout = RowLayout;
    this.Select = Select;
    this.constraintBg = constraintBg;
    this.iconic = iconic;
    this.llTextContainer = llTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpnCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpnCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row that will be placed in a container, pass that container as parent with
    // attachToParent false, so the root gets matching layout params without being added; a true
    // attachToParent calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vpn_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpnCountryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run CityName, CountryName, Select, constraintBg, iconic, llTextContainer; for
      // example, with both Select and iconic missing, the error names Select, because the break
      // happens at the first null.
      id = R.id.CityName;
      TextView CityName = ViewBindings.findChildViewById(rootView, id);
      if (CityName == null) {
        break missingId;
      }

      id = R.id.CountryName;
      TextView CountryName = ViewBindings.findChildViewById(rootView, id);
      if (CountryName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so RowLayout and rootView are one object; this
      // cast comes after the two text lookups, so a missing CityName or CountryName is reported
      // even for a root of the wrong type.
      ConstraintLayout RowLayout = (ConstraintLayout) rootView;

      id = R.id.Select;
      ImageView Select = ViewBindings.findChildViewById(rootView, id);
      if (Select == null) {
        break missingId;
      }

      id = R.id.constraintBg;
      // findChildViewById searches only the children of rootView, so this gives an inner
      // ConstraintLayout, never the root itself.
      ConstraintLayout constraintBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintBg == null) {
        break missingId;
      }

      id = R.id.iconic;
      ImageView iconic = ViewBindings.findChildViewById(rootView, id);
      if (iconic == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      return new ItemVpnCountryBinding((ConstraintLayout) rootView, CityName, CountryName,
          RowLayout, Select, constraintBg, iconic, llTextContainer);
    }
    // id holds the value assigned just before the break that led here, so the message names
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
