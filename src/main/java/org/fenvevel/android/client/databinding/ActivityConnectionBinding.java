/*
 * Binds the views of the activity_connection layout to typed final fields, so callers reach each
 * one without looking it up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up sixteen required children by resource id in a fixed order and wraps the
 * included app bar as a nested AppBarBinding. It creates the binding only once every lookup has
 * succeeded. Otherwise it throws before any instance exists and names the first id it could not
 * find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.fenvevel.android.client.R;

public final class ActivityConnectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root has another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView BgFlag;

  @NonNull
  public final ImageView Connect;

  @NonNull
  public final TextView IpServer;

  @NonNull
  public final ImageView NextAerrow;

  @NonNull
  public final TextView SelectedServer;

  @NonNull
  public final TextView SelectedServerCity;

  @NonNull
  public final ImageView VPNConnectionState;

  @NonNull
  public final ConstraintLayout clImageContainer;

  @NonNull
  public final ConstraintLayout constraintChaneLocation;

  @NonNull
  public final LottieAnimationView imvAnimationGraph;

  /**
   * Holds a nested binding rather than a view: bind finds the include's root by id and hands it to
   * AppBarBinding.bind, so the app bar's own children are reached through this object.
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
  public final TextView txtConnectedTime;

  @NonNull
  public final TextView txtIpTitle;

  /**
   * Private, so instances come only from bind, which has already rejected null for every child;
   * the constructor itself only stores the references and checks nothing.
   */
  private ActivityConnectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView BgFlag,
      @NonNull ImageView Connect, @NonNull TextView IpServer, @NonNull ImageView NextAerrow,
      @NonNull TextView SelectedServer, @NonNull TextView SelectedServerCity,
      @NonNull ImageView VPNConnectionState, @NonNull ConstraintLayout clImageContainer,
      @NonNull ConstraintLayout constraintChaneLocation,
      @NonNull LottieAnimationView imvAnimationGraph, @NonNull AppBarBinding layAppBar,
      @NonNull FrameLayout nativeAdLayout, @NonNull RelativeLayout rlNativeContainer,
      @NonNull ShimmerFrameLayout shimmerEffect, @NonNull TextView txtConnectedTime,
      @NonNull TextView txtIpTitle) {
    this.rootView = rootView;
    this.BgFlag = BgFlag;
    this.Connect = Connect;
    this.IpServer = IpServer;
    this.NextAerrow = NextAerrow;
    this.SelectedServer = SelectedServer;
    this.SelectedServerCity = SelectedServerCity;
    this.VPNConnectionState = VPNConnectionState;
    this.clImageContainer = clImageContainer;
    this.constraintChaneLocation = constraintChaneLocation;
    this.imvAnimationGraph = imvAnimationGraph;
    this.layAppBar = layAppBar;
    this.nativeAdLayout = nativeAdLayout;
    this.rlNativeContainer = rlNativeContainer;
    this.shimmerEffect = shimmerEffect;
    this.txtConnectedTime = txtConnectedTime;
    this.txtIpTitle = txtIpTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens through the explicit addView, and with attachToParent true a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id
    // whose lookup has just failed.
    int id;
    // Each step sets id, looks up the child and breaks out on null, so the order below decides
    // which id is reported; for example, if both Connect and txtIpTitle are absent, only the id of
    // Connect appears in the message.
    missingId: {
      id = R.id.Bg_Flag;
      ImageView BgFlag = ViewBindings.findChildViewById(rootView, id);
      if (BgFlag == null) {
        break missingId;
      }

      id = R.id.Connect;
      ImageView Connect = ViewBindings.findChildViewById(rootView, id);
      if (Connect == null) {
        break missingId;
      }

      id = R.id.Ip_Server;
      TextView IpServer = ViewBindings.findChildViewById(rootView, id);
      if (IpServer == null) {
        break missingId;
      }

      id = R.id.Next_Aerrow;
      ImageView NextAerrow = ViewBindings.findChildViewById(rootView, id);
      if (NextAerrow == null) {
        break missingId;
      }

      id = R.id.Selected_Server;
      TextView SelectedServer = ViewBindings.findChildViewById(rootView, id);
      if (SelectedServer == null) {
        break missingId;
      }

      id = R.id.Selected_Server_City;
      TextView SelectedServerCity = ViewBindings.findChildViewById(rootView, id);
      if (SelectedServerCity == null) {
        break missingId;
      }

      id = R.id.VPN_Connection_State;
      ImageView VPNConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (VPNConnectionState == null) {
        break missingId;
      }

      id = R.id.clImageContainer;
      ConstraintLayout clImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clImageContainer == null) {
        break missingId;
      }

      id = R.id.constraintChaneLocation;
      ConstraintLayout constraintChaneLocation = ViewBindings.findChildViewById(rootView, id);
      if (constraintChaneLocation == null) {
        break missingId;
      }

      id = R.id.imvAnimationGraph;
      LottieAnimationView imvAnimationGraph = ViewBindings.findChildViewById(rootView, id);
      if (imvAnimationGraph == null) {
        break missingId;
      }

      id = R.id.layAppBar;
      // Fetched as a plain View because AppBarBinding.bind takes the include's root and builds its
      // own typed fields from it.
      View layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }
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

      id = R.id.txtConnectedTime;
      TextView txtConnectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedTime == null) {
        break missingId;
      }

      id = R.id.txtIpTitle;
      TextView txtIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIpTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned non-null; the cast of rootView is the
      // last check here.
      return new ActivityConnectionBinding((RelativeLayout) rootView, BgFlag, Connect, IpServer,
          NextAerrow, SelectedServer, SelectedServerCity, VPNConnectionState, clImageContainer,
          constraintChaneLocation, imvAnimationGraph, binding_layAppBar, nativeAdLayout,
          rlNativeContainer, shimmerEffect, txtConnectedTime, txtIpTitle);
    }
    // Converts the numeric id into its full resource name, so the exception message shows which
    // layout id is absent instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
