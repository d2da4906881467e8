/*
 * Holds typed references to the views of the rate_popup layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and either passes them all to
 * the private constructor or throws, naming the first child that is missing. The root must be a
 * LinearLayout, and callers reach every view through the public final fields or getRoot.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

/**
 * Instances are created only through bind, so every field is non-null once an object exists.
 */
public final class RatePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final ImageView fourStar;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgYes;

  @NonNull
  public final LinearLayout linerRate;

  @NonNull
  public final ImageView oneStart;

  @NonNull
  public final ImageView threeStar;

  @NonNull
  public final ImageView twoStart;

  private RatePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView fiveStar,
      @NonNull ImageView fourStar, @NonNull ImageView imgGif, @NonNull ImageView imgNo,
      @NonNull ImageView imgYes, @NonNull LinearLayout linerRate, @NonNull ImageView oneStart,
      @NonNull ImageView threeStar, @NonNull ImageView twoStart) {
    this.rootView = rootView;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.imgGif = imgGif;
    this.imgNo = imgNo;
    this.imgYes = imgYes;
    this.linerRate = linerRate;
    this.oneStart = oneStart;
    this.threeStar = threeStar;
    this.twoStart = twoStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout of the layout; callers attach or display this view, not the
    // individual children.
    return rootView;
  }

  @NonNull
  public static RatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated tree stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // without adding it. Adding happens below only if requested, so parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.rate_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatePopupBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, with missingId still
    // holding the name set just before that lookup.
    missingIdBlock: {
      missingId = "fiveStar";
      ImageView fiveStar = rootView.findViewById(R.id.five_star);
      if (fiveStar == null) {
        break missingIdBlock;
      }

      missingId = "fourStar";
      ImageView fourStar = rootView.findViewById(R.id.four_star);
      if (fourStar == null) {
        break missingIdBlock;
      }

      missingId = "imgGif";
      ImageView imgGif = rootView.findViewById(R.id.img_gif);
      if (imgGif == null) {
        break missingIdBlock;
      }

      missingId = "imgNo";
      ImageView imgNo = rootView.findViewById(R.id.img_no);
      if (imgNo == null) {
        break missingIdBlock;
      }

      missingId = "imgYes";
      ImageView imgYes = rootView.findViewById(R.id.img_yes);
      if (imgYes == null) {
        break missingIdBlock;
      }

      missingId = "linerRate";
      LinearLayout linerRate = rootView.findViewById(R.id.liner_rate);
      if (linerRate == null) {
        break missingIdBlock;
      }

      missingId = "oneStart";
      ImageView oneStart = rootView.findViewById(R.id.one_start);
      if (oneStart == null) {
        break missingIdBlock;
      }

      missingId = "threeStar";
      ImageView threeStar = rootView.findViewById(R.id.three_star);
      if (threeStar == null) {
        break missingIdBlock;
      }

      missingId = "twoStart";
      ImageView twoStart = rootView.findViewById(R.id.two_start);
      if (twoStart == null) {
        break missingIdBlock;
      }

      // The cast assumes the root of rate_popup is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new RatePopupBinding((LinearLayout) rootView, fiveStar, fourStar, imgGif, imgNo, imgYes,
          linerRate, oneStart, threeStar, twoStart);
    }
    // For example, if only R.id.img_no is absent, the lookups pass fiveStar through imgGif and the
    // message ends with "imgNo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
