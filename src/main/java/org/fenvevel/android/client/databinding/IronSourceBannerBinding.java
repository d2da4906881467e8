/*
 * Holds a typed reference to the FrameLayout with id ad_view_container in
 * R.layout.iron_source_banner, plus the root ConstraintLayout through getRoot. inflate builds the
 * tree and hands the root to bind. bind finds the container among the root's children and wraps
 * both views, or throws with the resource name of the missing id. The container is exposed as a
 * typed FrameLayout, so a caller can add views into it directly.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class IronSourceBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  private IronSourceBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IronSourceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IronSourceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; addView attaches only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.iron_source_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IronSourceBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase; the id decides what is found,
      // and the field name only labels it.
      id = R.id.ad_view_container;
      // findChildViewById searches the children of rootView; if the view with this id is not a
      // FrameLayout, the assignment throws ClassCastException instead of reaching the null check.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      return new IronSourceBannerBinding((ConstraintLayout) rootView, adViewContainer);
    }
    // id still holds R.id.ad_view_container, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
