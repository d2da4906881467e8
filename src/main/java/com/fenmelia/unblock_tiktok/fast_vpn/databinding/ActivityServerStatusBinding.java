/*
 * Gives typed access to the 17 required views of the activity_server_status layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate that layout and delegate to bind. bind
 * resolves the IDs one after another and either constructs the binding or throws, naming the first
 * absent view.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivityServerStatusBinding implements ViewBinding {
  /**
   * Private root, cast from the view passed to bind. getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Typed as RoundedImageView while img2 to img5 are plain ImageViews. The view with the img1 ID
   * must therefore be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgConnection;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final ImageView serverConnectingProgress;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpload;

  /**
   * Holds the views exactly as bind found them. Because every field is final, a binding cannot be
   * repointed at a different view tree.
   */
  private ActivityServerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RoundedImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView imgConnection, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3,
      @NonNull ImageView serverConnectingProgress, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvDownload,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgConnection = imgConnection;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.serverConnectingProgress = serverConnectingProgress;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment: the root gets no parent-derived LayoutParams, and the
    // caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and parent only shapes
    // its LayoutParams. attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_server_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each of the 17 IDs. rootView can be any view whose descendants
   * carry them, but it must itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityServerStatusBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this block on the first null skips the constructor call; no lookups after
    // that point are performed.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        missingId = "adViewContainer";
        break missingId;
      }

      // Example: a layout that has ad_view_container but no img1 stops here with missingId "img1",
      // and img2 through tvUpload are never searched for.
      id = R.id.img1;
      RoundedImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        missingId = "img1";
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        missingId = "img2";
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        missingId = "img3";
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        missingId = "img4";
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        missingId = "img5";
        break missingId;
      }

      id = R.id.imgConnection;
      ImageView imgConnection = rootView.findViewById(id);
      if (imgConnection == null) {
        missingId = "imgConnection";
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        missingId = "lay1";
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        missingId = "lay2";
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = rootView.findViewById(id);
      if (lay3 == null) {
        missingId = "lay3";
        break missingId;
      }

      id = R.id.serverConnectingProgress;
      ImageView serverConnectingProgress = rootView.findViewById(id);
      if (serverConnectingProgress == null) {
        missingId = "serverConnectingProgress";
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        missingId = "tv4";
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        missingId = "tvDownload";
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        missingId = "tvUpload";
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Five ImageViews come in a row after
      // img1 and six TextViews at the end, so a reorder would compile and bind the wrong views.
      return new ActivityServerStatusBinding((LinearLayout) rootView, adViewContainer, img1, img2,
          img3, img4, img5, imgConnection, lay1, lay2, lay3, serverConnectingProgress, tv1, tv2,
          tv3, tv4, tvDownload, tvUpload);
    }
    // Carries the field name of the first absent view, for example "Missing required view with ID:
    // lay2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
