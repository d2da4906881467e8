/*
 * Wraps the activity_speed_tests layout, whose root is a ConstraintLayout and which has no child
 * views held in fields. inflate builds the tree and bind only checks and casts the root.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.fenvevel.android.client.R;

public final class ActivitySpeedTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySpeedTestsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speed_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestsBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only null check; the exception message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivitySpeedTestsBinding((ConstraintLayout) rootView);
  }
}
