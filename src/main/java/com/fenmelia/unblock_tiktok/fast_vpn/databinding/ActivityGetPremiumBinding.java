/*
 * Maps the activity_get_premium layout onto eight typed child-view fields under a RelativeLayout
 * root. A caller either calls inflate, which creates the tree and forwards its root to bind, or
 * calls bind on a tree it already has; both paths end in the same ordered lookup. A binding is
 * either complete or not created at all: a missing view aborts bind with an exception, so callers
 * never get null fields. The fields are final and set only once, so a binding describes one
 * inflated tree for its whole life.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivityGetPremiumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final LinearLayout lineaAds;

    @NonNull
    public final LinearLayout oneMonthLayout;

    @NonNull
    public final TextView oneMonthSubCost;

    @NonNull
    public final TextView oneYearSubCost;

    @NonNull
    public final LinearLayout sixMonthsLayout;

    @NonNull
    public final TextView sixMonthsSubCost;

    @NonNull
    public final LinearLayout twelveMonthsLayout;

    /**
     * Private, so instances exist only after bind has found every required view.
     */
    private ActivityGetPremiumBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout l1,
            @NonNull LinearLayout lineaAds, @NonNull LinearLayout oneMonthLayout, @NonNull TextView oneMonthSubCost,
            @NonNull TextView oneYearSubCost, @NonNull LinearLayout sixMonthsLayout, @NonNull TextView sixMonthsSubCost,
            @NonNull LinearLayout twelveMonthsLayout) {
        this.rootView = rootView;
        this.l1 = l1;
        this.lineaAds = lineaAds;
        this.oneMonthLayout = oneMonthLayout;
        this.oneMonthSubCost = oneMonthSubCost;
        this.oneYearSubCost = oneYearSubCost;
        this.sixMonthsLayout = sixMonthsLayout;
        this.sixMonthsSubCost = sixMonthsSubCost;
        this.twelveMonthsLayout = twelveMonthsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent generate layout params.
        // The manual addView that follows then needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_get_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetPremiumBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by its field name.
        int id;
        String missingId;
        // Any failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw below. At that point missingId still names the view that was just tried.
        missingId: {
            id = R.id.l1;
            missingId = "l1";
            LinearLayout l1 = rootView.findViewById(id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.linea_ads;
            missingId = "lineaAds";
            LinearLayout lineaAds = rootView.findViewById(id);
            if (lineaAds == null) {
                break missingId;
            }

            id = R.id.one_month_layout;
            missingId = "oneMonthLayout";
            LinearLayout oneMonthLayout = rootView.findViewById(id);
            if (oneMonthLayout == null) {
                break missingId;
            }

            id = R.id.one_month_sub_cost;
            missingId = "oneMonthSubCost";
            TextView oneMonthSubCost = rootView.findViewById(id);
            if (oneMonthSubCost == null) {
                break missingId;
            }

            // The lookup order is fixed. oneYearSubCost is checked before sixMonthsLayout, so if
            // both are missing, the error names oneYearSubCost.
            id = R.id.one_year_sub_cost;
            missingId = "oneYearSubCost";
            TextView oneYearSubCost = rootView.findViewById(id);
            if (oneYearSubCost == null) {
                break missingId;
            }

            id = R.id.six_months_layout;
            missingId = "sixMonthsLayout";
            LinearLayout sixMonthsLayout = rootView.findViewById(id);
            if (sixMonthsLayout == null) {
                break missingId;
            }

            id = R.id.six_months_sub_cost;
            missingId = "sixMonthsSubCost";
            TextView sixMonthsSubCost = rootView.findViewById(id);
            if (sixMonthsSubCost == null) {
                break missingId;
            }

            id = R.id.twelve_months_layout;
            missingId = "twelveMonthsLayout";
            LinearLayout twelveMonthsLayout = rootView.findViewById(id);
            if (twelveMonthsLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout. Otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
            return new ActivityGetPremiumBinding((RelativeLayout) rootView, l1, lineaAds, oneMonthLayout,
                    oneMonthSubCost, oneYearSubCost, sixMonthsLayout, sixMonthsSubCost, twelveMonthsLayout);
        }
        // The message uses the Java field name, not the resource name. For example, if only
        // linea_ads is absent, it reads "Missing required view with ID: lineaAds".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
