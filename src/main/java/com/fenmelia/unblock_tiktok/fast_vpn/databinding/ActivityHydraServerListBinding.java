/*
 * Maps the activity_hydra_server_list layout, rooted in a RelativeLayout, onto eleven typed
 * fields, among them two Buttons, a ConstraintLayout and a ViewPager. It uses the same path as the
 * other bindings: inflate creates the tree and forwards its root to bind. bind resolves each id in
 * order and returns a fully populated, immutable binding. Unlike the server screen, the action bar
 * here is looked up as a plain LinearLayout, so no nested binding is built. A missing view stops
 * bind with an exception that names the field.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivityHydraServerListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is a raw LinearLayout, found under the camelCase id actionBar, not a nested header
     * binding. Its children must be fetched separately.
     */
    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final Button btn1;

    @NonNull
    public final Button btn2;

    /**
     * Typed as ImageView. The layout element with this id must be an ImageView or subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ImageView btnBack1;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout layBack;

    @NonNull
    public final LinearLayout layOption;

    @NonNull
    public final TextView tvTitle;

    /**
     * This is the androidx ViewPager class, so the layout must declare that type or a subclass of
     * it.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so only bind creates instances, and only after all eleven lookups have succeeded.
     */
    private ActivityHydraServerListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionBar,
            @NonNull FrameLayout adViewContainer, @NonNull Button btn1, @NonNull Button btn2,
            @NonNull ImageView btnBack1, @NonNull ImageView btnDone, @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout layBack, @NonNull LinearLayout layOption, @NonNull TextView tvTitle,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.adViewContainer = adViewContainer;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnBack1 = btnBack1;
        this.btnDone = btnDone;
        this.constraintLayout = constraintLayout;
        this.layBack = layBack;
        this.layOption = layOption;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHydraServerListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is inflated without container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHydraServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true,
        // the addView below requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_hydra_server_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHydraServerListBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId: {
            // This resource id, actionBar, is separate from the action_bar id that the
            // server-detail binding looks up.
            id = R.id.actionBar;
            missingId = "actionBar";
            LinearLayout actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.ad_view_container;
            missingId = "adViewContainer";
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.btn1;
            missingId = "btn1";
            Button btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            missingId = "btn2";
            Button btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btnBack1;
            missingId = "btnBack1";
            ImageView btnBack1 = rootView.findViewById(id);
            if (btnBack1 == null) {
                break missingId;
            }

            id = R.id.btnDone;
            missingId = "btnDone";
            ImageView btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            missingId = "constraintLayout";
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.layBack;
            missingId = "layBack";
            LinearLayout layBack = rootView.findViewById(id);
            if (layBack == null) {
                break missingId;
            }

            id = R.id.layOption;
            missingId = "layOption";
            LinearLayout layOption = rootView.findViewById(id);
            if (layOption == null) {
                break missingId;
            }

            // The resource id is tv_title while the field is tvTitle. If this view is absent, the
            // error reports "tvTitle".
            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Another root type fails with
            // ClassCastException after every child was found.
            return new ActivityHydraServerListBinding((RelativeLayout) rootView, actionBar, adViewContainer, btn1, btn2,
                    btnBack1, btnDone, constraintLayout, layBack, layOption, tvTitle, viewPager);
        }
        // The exception names only the first missing view in lookup order. For example, if btn2
        // and viewPager are both absent, the message ends in "btn2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
