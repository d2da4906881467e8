/*
 * Binds the notification_view layout, a FrameLayout root holding five TextViews, to typed fields.
 * Either inflate overload builds the tree and calls bind. bind looks up the five text views by id,
 * in order, and passes them with the root to the private constructor; if one is missing, binding
 * ends with an exception naming it.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtAppTitle;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtIpPrint;

  @NonNull
  public final TextView txtIpTitle;

  @NonNull
  public final TextView txtUpload;

  private NotificationViewBinding(@NonNull FrameLayout rootView, @NonNull TextView txtAppTitle,
      @NonNull TextView txtDownload, @NonNull TextView txtIpPrint, @NonNull TextView txtIpTitle,
      @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.txtAppTitle = txtAppTitle;
    this.txtDownload = txtDownload;
    this.txtIpPrint = txtIpPrint;
    this.txtIpTitle = txtIpTitle;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the root view is returned. Attaching happens below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id on the first TextView that was not found, and the ones after it are not
    // checked.
    missingId: {
      id = R.id.txtAppTitle;
      TextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppTitle == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtIpPrint;
      TextView txtIpPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtIpPrint == null) {
        break missingId;
      }

      id = R.id.txtIpTitle;
      TextView txtIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIpTitle == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups succeed. Any other root type
      // throws ClassCastException here.
      return new NotificationViewBinding((FrameLayout) rootView, txtAppTitle, txtDownload,
          txtIpPrint, txtIpTitle, txtUpload);
    }
    // For example, if txtIpPrint is absent, txtAppTitle and txtDownload were already found and id
    // holds R.id.txtIpPrint. That resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
