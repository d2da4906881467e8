/*
 * Binds the views of the dialog_login layout to typed fields, so callers reach the two text inputs
 * and the login TextView without their own lookups. Each inflate overload ends in bind, and bind
 * can also be called on a view that is already inflated. bind looks up the three children in a
 * fixed order and builds the binding only when all three are found. The root view must be a
 * LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText carrierIdEd;

  @NonNull
  public final EditText hostUrlEd;

  @NonNull
  public final TextView loginBtn;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText carrierIdEd,
      @NonNull EditText hostUrlEd, @NonNull TextView loginBtn) {
    this.rootView = rootView;
    this.carrierIdEd = carrierIdEd;
    this.hostUrlEd = hostUrlEd;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout parameters from, so any
    // layout_* attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout parameters here, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup leaves missingId holding that view's field name and breaks out past the
    // return. For example, a layout lacking host_url_ed ends in "Missing required view with ID:
    // hostUrlEd".
    missingId: {
      missingId = "carrierIdEd";
      EditText carrierIdEd = rootView.findViewById(R.id.carrier_id_ed);
      if (carrierIdEd == null) {
        break missingId;
      }

      missingId = "hostUrlEd";
      EditText hostUrlEd = rootView.findViewById(R.id.host_url_ed);
      if (hostUrlEd == null) {
        break missingId;
      }

      missingId = "loginBtn";
      TextView loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, carrierIdEd, hostUrlEd, loginBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
