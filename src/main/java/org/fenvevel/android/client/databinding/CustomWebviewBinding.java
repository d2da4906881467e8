/*
 * Binds the custom_webview layout to one typed field: inflate builds it from
 * R.layout.custom_webview and bind looks up the required WebView under the LinearLayout root,
 * throwing if it is absent.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class CustomWebviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView customWebview;

  private CustomWebviewBinding(LinearLayout rootView, WebView customWebview) {
    this.rootView = rootView;
    this.customWebview = customWebview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate does not attach, so it returns the layout root; attachToParent true then needs a
   * non-null parent for addView.
   */
  public static CustomWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, the check is inline rather than in a labeled block, and the
   * failure message names custom_webview.
   */
  public static CustomWebviewBinding bind(View rootView) {
    int id = R.id.custom_webview;
    WebView customWebview = ViewBindings.findChildViewById(rootView, id);
    if (customWebview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout for this cast to succeed.
    return new CustomWebviewBinding((LinearLayout) rootView, customWebview);
  }
}
