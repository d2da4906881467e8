/*
 * Holds typed references to the views of the international transaction dialog layout. The inflate
 * methods build the tree from R.layout.dialog_international_transaction and pass the root to bind.
 * bind looks up btnPurcahse, txtDesc and txtHeader among the root's children and returns a
 * complete binding, or throws naming the first id that was missing. dgFrame is not looked up: it
 * is the root ConstraintLayout, the same object that getRoot returns.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class DialogInternationalTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPurcahse;

  @NonNull
  public final ConstraintLayout dgFrame;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  private DialogInternationalTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPurcahse, @NonNull ConstraintLayout dgFrame, @NonNull TextView txtDesc,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnPurcahse = btnPurcahse;
    this.dgFrame = dgFrame;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternationalTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternationalTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params; a true
    // attachToParent then calls addView on it, so it must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_international_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternationalTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // btnPurcahse is checked before the root is cast, so a root missing this child reports the
      // missing id even when the root is not a ConstraintLayout.
      id = R.id.btnPurcahse;
      ImageView btnPurcahse = ViewBindings.findChildViewById(rootView, id);
      if (btnPurcahse == null) {
        break missingId;
      }

      // A cast rather than a lookup: dgFrame and rootView end up as the same ConstraintLayout.
      ConstraintLayout dgFrame = (ConstraintLayout) rootView;

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new DialogInternationalTransactionBinding((ConstraintLayout) rootView, btnPurcahse,
          dgFrame, txtDesc, txtHeader);
    }
    // id keeps the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
