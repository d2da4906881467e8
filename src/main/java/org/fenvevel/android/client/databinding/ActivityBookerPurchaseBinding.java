/*
 * Holds a typed reference to each required view of the purchase layout, so activity code can reach
 * the views without findViewById. inflate builds the view tree from
 * R.layout.activity_booker_purchase and hands its root to bind. bind looks up every child by ID,
 * wraps the included app bar in an AppBarPurchaseBinding, and passes everything to the private
 * constructor. If any ID is not found, bind stops at that view and throws with the view's resource
 * name, so a binding that is returned has every field non-null.
 */
package org.fenvevel.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.fenvevel.android.client.R;

public final class ActivityBookerPurchaseBinding implements ViewBinding {
  /**
   * Top-level layout returned by getRoot; bind casts the given root to ConstraintLayout, so a
   * layout with a different top element fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btn3Month;

  /**
   * A Button, unlike btnDone, which is an ImageView, and btnWeek, btnMonth, btn3Month and btnYear,
   * which are ConstraintLayouts; code using these fields must rely on the declared types.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ConstraintLayout btnMonth;

  @NonNull
  public final ConstraintLayout btnWeek;

  @NonNull
  public final ConstraintLayout btnYear;

  @NonNull
  public final ConstraintLayout clManualAdder;

  /**
   * The four check images are numbered 1 to 4; nothing in the binding ties a number to a
   * particular plan container.
   */
  @NonNull
  public final ImageView imvCheck1;

  @NonNull
  public final ImageView imvCheck2;

  @NonNull
  public final ImageView imvCheck3;

  @NonNull
  public final ImageView imvCheck4;

  @NonNull
  public final ImageView imvNoAds;

  @NonNull
  public final ImageView imvSecure;

  @NonNull
  public final ImageView imvUnlimited;

  /**
   * Nested binding for the included app bar, built from the view found under R.id.layAppBar; its
   * inner views are reached through this field's own members.
   */
  @NonNull
  public final AppBarPurchaseBinding layAppBar;

  @NonNull
  public final LinearLayout linBanner;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Each plan has Currency and Per text views here, and Top and Bottom labels further down; all
   * are found among the root's descendants by ID.
   */
  @NonNull
  public final TextView txt3MonthCurrency;

  @NonNull
  public final TextView txt3MonthPer;

  @NonNull
  public final TextView txtBottom3Month;

  @NonNull
  public final TextView txtBottomMonth;

  @NonNull
  public final TextView txtBottomWeek;

  @NonNull
  public final TextView txtBottomYear;

  @NonNull
  public final TextView txtMonthCurrency;

  @NonNull
  public final TextView txtMonthPer;

  @NonNull
  public final TextView txtPurchaseDesc;

  @NonNull
  public final TextView txtPurchaseTitle;

  @NonNull
  public final TextView txtTop3Month;

  @NonNull
  public final TextView txtTopMonth;

  @NonNull
  public final TextView txtTopWeek;

  @NonNull
  public final TextView txtTopYear;

  @NonNull
  public final TextView txtWeekCurrency;

  @NonNull
  public final TextView txtWeekPer;

  @NonNull
  public final TextView txtYearCurrency;

  @NonNull
  public final TextView txtYearPer;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the references without
   * checking them again.
   */
  private ActivityBookerPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btn3Month, @NonNull Button btnBack, @NonNull ImageView btnDone,
      @NonNull ConstraintLayout btnMonth, @NonNull ConstraintLayout btnWeek,
      @NonNull ConstraintLayout btnYear, @NonNull ConstraintLayout clManualAdder,
      @NonNull ImageView imvCheck1, @NonNull ImageView imvCheck2, @NonNull ImageView imvCheck3,
      @NonNull ImageView imvCheck4, @NonNull ImageView imvNoAds, @NonNull ImageView imvSecure,
      @NonNull ImageView imvUnlimited, @NonNull AppBarPurchaseBinding layAppBar,
      @NonNull LinearLayout linBanner, @NonNull LinearLayout llTextContainer,
      @NonNull TextView txt3MonthCurrency, @NonNull TextView txt3MonthPer,
      @NonNull TextView txtBottom3Month, @NonNull TextView txtBottomMonth,
      @NonNull TextView txtBottomWeek, @NonNull TextView txtBottomYear,
      @NonNull TextView txtMonthCurrency, @NonNull TextView txtMonthPer,
      @NonNull TextView txtPurchaseDesc, @NonNull TextView txtPurchaseTitle,
      @NonNull TextView txtTop3Month, @NonNull TextView txtTopMonth, @NonNull TextView txtTopWeek,
      @NonNull TextView txtTopYear, @NonNull TextView txtWeekCurrency, @NonNull TextView txtWeekPer,
      @NonNull TextView txtYearCurrency, @NonNull TextView txtYearPer) {
    this.rootView = rootView;
    this.btn3Month = btn3Month;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnMonth = btnMonth;
    this.btnWeek = btnWeek;
    this.btnYear = btnYear;
    this.clManualAdder = clManualAdder;
    this.imvCheck1 = imvCheck1;
    this.imvCheck2 = imvCheck2;
    this.imvCheck3 = imvCheck3;
    this.imvCheck4 = imvCheck4;
    this.imvNoAds = imvNoAds;
    this.imvSecure = imvSecure;
    this.imvUnlimited = imvUnlimited;
    this.layAppBar = layAppBar;
    this.linBanner = linBanner;
    this.llTextContainer = llTextContainer;
    this.txt3MonthCurrency = txt3MonthCurrency;
    this.txt3MonthPer = txt3MonthPer;
    this.txtBottom3Month = txtBottom3Month;
    this.txtBottomMonth = txtBottomMonth;
    this.txtBottomWeek = txtBottomWeek;
    this.txtBottomYear = txtBottomYear;
    this.txtMonthCurrency = txtMonthCurrency;
    this.txtMonthPer = txtMonthPer;
    this.txtPurchaseDesc = txtPurchaseDesc;
    this.txtPurchaseTitle = txtPurchaseTitle;
    this.txtTop3Month = txtTop3Month;
    this.txtTopMonth = txtTopMonth;
    this.txtTopWeek = txtTopWeek;
    this.txtTopYear = txtTopYear;
    this.txtWeekCurrency = txtWeekCurrency;
    this.txtWeekPer = txtWeekPer;
    this.txtYearCurrency = txtYearCurrency;
    this.txtYearPer = txtYearPer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination in which a missing
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the attach flag off, so inflate returns the layout root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_booker_purchase, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      // Adding the view here, rather than through inflate's own flag, attaches it while still
      // keeping a reference to the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookerPurchaseBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked; after a break it still names the missing view, and the
    // error message below uses it.
    int id;
    // A labelled block: a null lookup breaks out to the throw after the block, while finding every
    // view reaches the return inside it.
    missingId: {
      id = R.id.btn3Month;
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the first of them in this sequence.
      ConstraintLayout btn3Month = ViewBindings.findChildViewById(rootView, id);
      if (btn3Month == null) {
        break missingId;
      }

      // Every lookup follows the same steps: set id, search, break on null. Setting id before the
      // search keeps it current when a break happens.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      ConstraintLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      ConstraintLayout btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.btnYear;
      ConstraintLayout btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.clManualAdder;
      ConstraintLayout clManualAdder = ViewBindings.findChildViewById(rootView, id);
      if (clManualAdder == null) {
        break missingId;
      }

      id = R.id.imvCheck1;
      ImageView imvCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck1 == null) {
        break missingId;
      }

      id = R.id.imvCheck2;
      ImageView imvCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck2 == null) {
        break missingId;
      }

      id = R.id.imvCheck3;
      ImageView imvCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck3 == null) {
        break missingId;
      }

      id = R.id.imvCheck4;
      ImageView imvCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck4 == null) {
        break missingId;
      }

      id = R.id.imvNoAds;
      ImageView imvNoAds = ViewBindings.findChildViewById(rootView, id);
      if (imvNoAds == null) {
        break missingId;
      }

      id = R.id.imvSecure;
      ImageView imvSecure = ViewBindings.findChildViewById(rootView, id);
      if (imvSecure == null) {
        break missingId;
      }

      id = R.id.imvUnlimited;
      ImageView imvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (imvUnlimited == null) {
        break missingId;
      }

      id = R.id.layAppBar;
      // Kept as a plain View, because it only serves as the root for binding the included app bar.
      View layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }
      // The app bar is wrapped in its own binding here, after the layAppBar lookup and before
      // linBanner is searched.
      AppBarPurchaseBinding binding_layAppBar = AppBarPurchaseBinding.bind(layAppBar);

      id = R.id.linBanner;
      LinearLayout linBanner = ViewBindings.findChildViewById(rootView, id);
      if (linBanner == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.txt3MonthCurrency;
      TextView txt3MonthCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txt3MonthCurrency == null) {
        break missingId;
      }

      id = R.id.txt3MonthPer;
      TextView txt3MonthPer = ViewBindings.findChildViewById(rootView, id);
      if (txt3MonthPer == null) {
        break missingId;
      }

      id = R.id.txtBottom3Month;
      TextView txtBottom3Month = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom3Month == null) {
        break missingId;
      }

      id = R.id.txtBottomMonth;
      TextView txtBottomMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomMonth == null) {
        break missingId;
      }

      id = R.id.txtBottomWeek;
      TextView txtBottomWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomWeek == null) {
        break missingId;
      }

      id = R.id.txtBottomYear;
      TextView txtBottomYear = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomYear == null) {
        break missingId;
      }

      id = R.id.txtMonthCurrency;
      TextView txtMonthCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthCurrency == null) {
        break missingId;
      }

      id = R.id.txtMonthPer;
      TextView txtMonthPer = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthPer == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDesc;
      TextView txtPurchaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDesc == null) {
        break missingId;
      }

      id = R.id.txtPurchaseTitle;
      TextView txtPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.txtTop3Month;
      TextView txtTop3Month = ViewBindings.findChildViewById(rootView, id);
      if (txtTop3Month == null) {
        break missingId;
      }

      id = R.id.txtTopMonth;
      TextView txtTopMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtTopMonth == null) {
        break missingId;
      }

      id = R.id.txtTopWeek;
      TextView txtTopWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtTopWeek == null) {
        break missingId;
      }

      id = R.id.txtTopYear;
      TextView txtTopYear = ViewBindings.findChildViewById(rootView, id);
      if (txtTopYear == null) {
        break missingId;
      }

      id = R.id.txtWeekCurrency;
      TextView txtWeekCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekCurrency == null) {
        break missingId;
      }

      id = R.id.txtWeekPer;
      TextView txtWeekPer = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekPer == null) {
        break missingId;
      }

      id = R.id.txtYearCurrency;
      TextView txtYearCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtYearCurrency == null) {
        break missingId;
      }

      id = R.id.txtYearPer;
      // The last required view; if only it is absent, the message names txtYearPer.
      TextView txtYearPer = ViewBindings.findChildViewById(rootView, id);
      if (txtYearPer == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityBookerPurchaseBinding((ConstraintLayout) rootView, btn3Month, btnBack,
          btnDone, btnMonth, btnWeek, btnYear, clManualAdder, imvCheck1, imvCheck2, imvCheck3,
          imvCheck4, imvNoAds, imvSecure, imvUnlimited, binding_layAppBar, linBanner,
          llTextContainer, txt3MonthCurrency, txt3MonthPer, txtBottom3Month, txtBottomMonth,
          txtBottomWeek, txtBottomYear, txtMonthCurrency, txtMonthPer, txtPurchaseDesc,
          txtPurchaseTitle, txtTop3Month, txtTopMonth, txtTopWeek, txtTopYear, txtWeekCurrency,
          txtWeekPer, txtYearCurrency, txtYearPer);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, for example
    // ending in id/txtYearPer, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
