/*
 * Binds the views of the activity_connection_detail layout to typed final fields for the screen's
 * download, upload, location and ad areas. Either inflate overload builds the tree from that
 * layout and hands the root to bind. bind looks up twenty-one children by id, one after another,
 * and wraps the app bar include in an AppBarBinding. It calls the private constructor only after
 * every lookup has succeeded. The first missing child stops the sequence and raises a
 * NullPointerException that names its resource. getRoot exposes the RelativeLayout at the top of
 * the tree.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.fenvevel.android.client.R;

public final class ActivityConnectionDetailBinding implements ViewBinding {
  /**
   * The top RelativeLayout of the layout; the cast in bind requires this type, so changing the
   * layout's root element also changes what bind accepts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout constraintDownload;

  @NonNull
  public final ConstraintLayout constraintServerName;

  @NonNull
  public final ConstraintLayout constraintUpload;

  @NonNull
  public final ImageView imgDownloadIc;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ImageView imgUploadIc;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvCheck;

  /**
   * Typed as ConstraintLayout, not as an image view, because bind looks it up with that type;
   * callers get container methods on it.
   */
  @NonNull
  public final ConstraintLayout imvGraphBg;

  /**
   * Nested binding for the shared app bar include, built from the include's root view inside bind
   * rather than found as a single widget.
   */
  @NonNull
  public final AppBarBinding layAppBar;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final RelativeLayout rlNativeContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtDownloadSpeed;

  @NonNull
  public final TextView txtTextInput;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final TextView txtUploadSpeed;

  /**
   * Takes the root plus all twenty-one children in layout lookup order; it is private and
   * unchecked, relying on bind to have proved each argument non-null.
   */
  private ActivityConnectionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout constraintDownload,
      @NonNull ConstraintLayout constraintServerName, @NonNull ConstraintLayout constraintUpload,
      @NonNull ImageView imgDownloadIc, @NonNull ImageView imgLocationIcon,
      @NonNull ImageView imgUploadIc, @NonNull ImageView imvBg, @NonNull ImageView imvCheck,
      @NonNull ConstraintLayout imvGraphBg, @NonNull AppBarBinding layAppBar,
      @NonNull FrameLayout nativeAdLayout, @NonNull RelativeLayout rlNativeContainer,
      @NonNull ShimmerFrameLayout shimmerEffect, @NonNull TextView txtCityName,
      @NonNull TextView txtCountryName, @NonNull TextView txtDownload,
      @NonNull TextView txtDownloadSpeed, @NonNull TextView txtTextInput,
      @NonNull TextView txtUpload, @NonNull TextView txtUploadSpeed) {
    this.rootView = rootView;
    this.clContainer1 = clContainer1;
    this.constraintDownload = constraintDownload;
    this.constraintServerName = constraintServerName;
    this.constraintUpload = constraintUpload;
    this.imgDownloadIc = imgDownloadIc;
    this.imgLocationIcon = imgLocationIcon;
    this.imgUploadIc = imgUploadIc;
    this.imvBg = imvBg;
    this.imvCheck = imvCheck;
    this.imvGraphBg = imvGraphBg;
    this.layAppBar = layAppBar;
    this.nativeAdLayout = nativeAdLayout;
    this.rlNativeContainer = rlNativeContainer;
    this.shimmerEffect = shimmerEffect;
    this.txtCityName = txtCityName;
    this.txtCountryName = txtCountryName;
    this.txtDownload = txtDownload;
    this.txtDownloadSpeed = txtDownloadSpeed;
    this.txtTextInput = txtTextInput;
    this.txtUpload = txtUpload;
    this.txtUploadSpeed = txtUploadSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached, and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always receives false; parent is only
    // consulted for layout params here.
    View root = inflater.inflate(R.layout.activity_connection_detail, parent, false);
    if (attachToParent) {
      // Attaching is done manually when asked for, so parent must be non-null in that case or
      // addView throws.
      parent.addView(root);
    }
    // Runs after any attaching, so a failed lookup leaves the inflated root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionDetailBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failing lookup survives the break and can be
    // reported below.
    int id;
    // Labeled block used as an early exit: every null result jumps straight to the error path,
    // skipping all later lookups and the constructor.
    missingId: {
      id = R.id.clContainer1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.constraintDownload;
      ConstraintLayout constraintDownload = ViewBindings.findChildViewById(rootView, id);
      if (constraintDownload == null) {
        break missingId;
      }

      id = R.id.constraintServerName;
      ConstraintLayout constraintServerName = ViewBindings.findChildViewById(rootView, id);
      if (constraintServerName == null) {
        break missingId;
      }

      id = R.id.constraintUpload;
      ConstraintLayout constraintUpload = ViewBindings.findChildViewById(rootView, id);
      if (constraintUpload == null) {
        break missingId;
      }

      id = R.id.imgDownloadIc;
      ImageView imgDownloadIc = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadIc == null) {
        break missingId;
      }

      id = R.id.imgLocationIcon;
      ImageView imgLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.imgUploadIc;
      ImageView imgUploadIc = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadIc == null) {
        break missingId;
      }

      id = R.id.imvBg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imvCheck;
      ImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.imvGraphBg;
      ConstraintLayout imvGraphBg = ViewBindings.findChildViewById(rootView, id);
      if (imvGraphBg == null) {
        break missingId;
      }

      id = R.id.layAppBar;
      // The include is located as a generic View, since only its root id is known at this level.
      View layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }
      // Delegates the include's inner views to AppBarBinding; this runs before the native ad
      // lookups, so those come after it in the order.
      AppBarBinding binding_layAppBar = AppBarBinding.bind(layAppBar);

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.rlNativeContainer;
      RelativeLayout rlNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeContainer == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      id = R.id.txtCityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtDownloadSpeed;
      TextView txtDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.txtTextInput;
      TextView txtTextInput = ViewBindings.findChildViewById(rootView, id);
      if (txtTextInput == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.txtUploadSpeed;
      TextView txtUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadSpeed == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view; the root cast to RelativeLayout
      // happens here, after all children are found.
      return new ActivityConnectionDetailBinding((RelativeLayout) rootView, clContainer1,
          constraintDownload, constraintServerName, constraintUpload, imgDownloadIc, imgLocationIcon,
          imgUploadIc, imvBg, imvCheck, imvGraphBg, binding_layAppBar, nativeAdLayout,
          rlNativeContainer, shimmerEffect, txtCityName, txtCountryName, txtDownload,
          txtDownloadSpeed, txtTextInput, txtUpload, txtUploadSpeed);
    }
    // getResourceName gives the package, type and entry of the failing id, making the message
    // point at the exact view reference in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
