/*
 * Connects UIActivity's view fields and click handlers to the views in its layout, and later
 * releases them. The constructor finds each view by id under source, casts it to the field's type
 * and assigns it to target. Four views get DebouncingOnClickListeners that call target's handler
 * methods, and those views are kept in fields so that unbind can detach the listeners. unbind
 * nulls every field the constructor set and may run only once; a second call throws.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public class UIActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private UIActivity target;
  
  /**
   * Holds the login button view only so that unbind can remove its click listener; the same view
   * is also stored in target.loginBtnTextView.
   */
  private View view7f0900e0;
  
  /**
   * Holds the serverConnect view so that unbind can remove its click listener.
   */
  private View view7f09012b;
  
  /**
   * Holds the laySearch view so that unbind can remove its click listener.
   */
  private View view7f0900cf;
  
  /**
   * Holds the init_btn view, which has no field on target, so this is the only reference kept for
   * removing its listener.
   */
  private View view7f0900c0;
  
  public UIActivity_ViewBinding(UIActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }
  
  public UIActivity_ViewBinding(final UIActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws, naming the field from the description string, when the id is
    // absent or the view is not of the given class, so each class argument must match the field's
    // declared type in UIActivity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    // A view bound to both a field and a method is looked up once and then cast, so the object
    // stored in the field is the same one that gets the listener.
    View view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtnTextView' and method 'onLoginBtnClick'");
    target.loginBtnTextView = Utils.castView(view, R.id.login_btn, "field 'loginBtnTextView'", TextView.class);
    this.view7f0900e0 = view;
    // The debouncing listener ignores repeat clicks until its reset runs on the main thread, so a
    // quick double tap calls onLoginBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onLoginBtnClick(clickedView);
          }
        });
    target.loginStateTextView = Utils.findRequiredViewAsType(source, R.id.login_state, "field 'loginStateTextView'", TextView.class);
    target.loginProgressBar = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'loginProgressBar'", ProgressBar.class);
    target.connectBtnTextView = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtnTextView'", TextView.class);
    target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
    target.connectionProgressBar = Utils.findRequiredViewAsType(source, R.id.connection_progress, "field 'connectionProgressBar'", ImageView.class);
    target.trafficStats = Utils.findRequiredViewAsType(source, R.id.traffic_stats, "field 'trafficStats'", TextView.class);
    target.trafficLimitTextView = Utils.findRequiredViewAsType(source, R.id.traffic_limit, "field 'trafficLimitTextView'", TextView.class);
    target.currentServerBtn = Utils.findRequiredViewAsType(source, R.id.optimal_server_btn, "field 'currentServerBtn'", TextView.class);
    target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.serverConnect, "field 'serverConnect' and method 'onConnectBtnClick'");
    target.serverConnect = Utils.castView(view, R.id.serverConnect, "field 'serverConnect'", ImageView.class);
    this.view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onConnectBtnClick(clickedView);
          }
        });
    target.serverStatus = Utils.findRequiredViewAsType(source, R.id.serverStatus, "field 'serverStatus'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.laySearch, "field 'laySearch' and method 'onServerChooserClick'");
    target.laySearch = Utils.castView(view, R.id.laySearch, "field 'laySearch'", RelativeLayout.class);
    this.view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onServerChooserClick(clickedView);
          }
        });
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_rate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'iv_rate'", ImageView.class);
    target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", EditText.class);
    target.carrier = Utils.findRequiredViewAsType(source, R.id.carrier, "field 'carrier'", EditText.class);
    // init_btn is bound only to onInitClick and has no field, so the view is kept just in
    // view7f0900c0.
    view = Utils.findRequiredView(source, R.id.init_btn, "method 'onInitClick'");
    this.view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onInitClick(clickedView);
          }
        });
  }
  
  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first, which marks the binding as released before
    // the fields are nulled.
    UIActivity target = this.target;
    if (target != null) {
      this.target = null;
      // Nulls each field the constructor set, so the activity stops referring to views after
      // teardown.
      target.toolbar = null;
      target.loginBtnTextView = null;
      target.loginStateTextView = null;
      target.loginProgressBar = null;
      target.connectBtnTextView = null;
      target.connectionStateTextView = null;
      target.connectionProgressBar = null;
      target.trafficStats = null;
      target.trafficLimitTextView = null;
      target.currentServerBtn = null;
      target.selectedServerTextView = null;
      target.serverConnect = null;
      target.serverStatus = null;
      target.tvCountry = null;
      target.img1 = null;
      target.img2 = null;
      target.laySearch = null;
      target.iv_share = null;
      target.iv_rate = null;
      target.iv_info = null;
      target.imageView = null;
      target.url = null;
      target.carrier = null;
      // Removing the listeners stops the views from holding the anonymous listeners, each of which
      // refers to target.
      this.view7f0900e0.setOnClickListener(null);
      this.view7f0900e0 = null;
      this.view7f09012b.setOnClickListener(null);
      this.view7f09012b = null;
      this.view7f0900cf.setOnClickListener(null);
      this.view7f0900cf = null;
      this.view7f0900c0.setOnClickListener(null);
      this.view7f0900c0 = null;
      return;
    } 
    // Reached only when target is already null, meaning unbind has run before.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
