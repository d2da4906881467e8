/*
 * Holds a typed reference to the item name text in the R.layout.inventory_item layout, with the
 * root ConstraintLayout available through getRoot. inflate builds the tree and passes its root to
 * bind. bind finds txtItemName among the root's children and returns the binding, or throws with
 * that id's resource name if it is absent. Because the result is a plain object holding view
 * references, a caller can keep one per inflated item and reuse it instead of looking the view up
 * again.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class InventoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemName;

  private InventoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView runs only for a true attachToParent and needs a non-null parent then.
    View root = inflater.inflate(R.layout.inventory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // txtItemName is the only required child, so it is the only id this error can report.
      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root with the wrong type and no
      // txtItemName reports the missing id rather than a ClassCastException.
      return new InventoryItemBinding((ConstraintLayout) rootView, txtItemName);
    }
    // Reached only through the break, with id still set to R.id.txtItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
