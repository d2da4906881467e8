/*
 * Holds typed references to the views of the disconnect confirmation dialog layout, so callers
 * reach them without repeated lookups. An instance comes from one of the inflate methods, which
 * build the tree from R.layout.dialog_confirm_disconnect and pass its root to bind, or from
 * calling bind on a root that is already inflated. bind resolves each required child by id and
 * either returns a fully populated binding or throws, naming the first id it could not find. The
 * root ConstraintLayout is held both by rootView and by dgFrame, which are the same object.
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

public final class DialogConfirmDisconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dgFrame;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final ImageView imvOk;

  @NonNull
  public final TextView txtDisconnect;

  @NonNull
  public final TextView txtDisconnectDesc;

  private DialogConfirmDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dgFrame, @NonNull ImageView imvCancel, @NonNull ImageView imvOk,
      @NonNull TextView txtDisconnect, @NonNull TextView txtDisconnectDesc) {
    this.rootView = rootView;
    this.dgFrame = dgFrame;
    this.imvCancel = imvCancel;
    this.imvOk = imvOk;
    this.txtDisconnect = txtDisconnect;
    this.txtDisconnectDesc = txtDisconnectDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params for the
    // parent without attaching; attaching is left to addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDisconnectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself fills the dgFrame slot, so no lookup is made for it; a root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view error.
      ConstraintLayout dgFrame = (ConstraintLayout) rootView;

      // Lookups run in this order, so if imvCancel and imvOk are both absent, the error names
      // imvCancel.
      id = R.id.imvCancel;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.imvOk;
      ImageView imvOk = ViewBindings.findChildViewById(rootView, id);
      if (imvOk == null) {
        break missingId;
      }

      id = R.id.txtDisconnect;
      TextView txtDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnect == null) {
        break missingId;
      }

      id = R.id.txtDisconnectDesc;
      TextView txtDisconnectDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnectDesc == null) {
        break missingId;
      }

      return new DialogConfirmDisconnectBinding((ConstraintLayout) rootView, dgFrame, imvCancel,
          imvOk, txtDisconnect, txtDisconnectDesc);
    }
    // Reached only through a break, so id still holds the id that was not found, and
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
