/*
 * Maps the activity_hydra_server layout, rooted in a LinearLayout, onto seventeen typed fields.
 * One of these fields is a nested LayoutHeaderBinding rather than a raw view. inflate creates the
 * tree and passes its root to bind. bind walks the ids in a fixed order and wraps the header
 * subtree as soon as it finds it. It then either returns a complete binding or throws, naming the
 * first view it could not find.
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

public final class ActivityHydraServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding for the header subtree, not a View. The header's own children are reached
     * through this object's fields.
     */
    @NonNull
    public final LayoutHeaderBinding actionBar;

    @NonNull
    public final FrameLayout adViewContainer;

    /**
     * Typed as the third-party RoundedImageView. The element with id img1 in the layout must be
     * that class or a subclass.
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
     * Private, so a binding only exists once bind has resolved every field, the nested header
     * included.
     */
    private ActivityHydraServerBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeaderBinding actionBar,
            @NonNull FrameLayout adViewContainer, @NonNull RoundedImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView imgConnection,
            @NonNull LinearLayout lay1, @NonNull RelativeLayout lay2, @NonNull RelativeLayout lay3,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvDownload, @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.actionBar = actionBar;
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
    public static ActivityHydraServerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching, so the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHydraServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to produce layout params here. The addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_hydra_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHydraServerBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by its field name.
        int id;
        String missingId;
        // A break from any step below jumps past the return to the throw, with missingId holding
        // the view just attempted.
        missingId: {
            id = R.id.action_bar;
            missingId = "actionBar";
            // Fetched as a plain View because it is passed straight to LayoutHeaderBinding.bind.
            // Any requirements on the header's own children belong to that class, not this one.
            View actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }
            // The nested bind runs before the other sixteen lookups. Anything it throws for the
            // header therefore surfaces before a missing view later in this list would be
            // reported.
            LayoutHeaderBinding binding_actionBar = LayoutHeaderBinding.bind(actionBar);

            id = R.id.ad_view_container;
            missingId = "adViewContainer";
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.img1;
            missingId = "img1";
            // findViewById's result is cast at this assignment. An element with this id that is
            // not a RoundedImageView throws ClassCastException here rather than producing the
            // missing-view message.
            RoundedImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            missingId = "img2";
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            missingId = "img3";
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            missingId = "img4";
            ImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            missingId = "img5";
            ImageView img5 = rootView.findViewById(id);
            if (img5 == null) {
                break missingId;
            }

            // Resource ids in this layout mix snake_case and camelCase. The reported name is
            // always the field name either way.
            id = R.id.imgConnection;
            missingId = "imgConnection";
            ImageView imgConnection = rootView.findViewById(id);
            if (imgConnection == null) {
                break missingId;
            }

            id = R.id.lay1;
            missingId = "lay1";
            LinearLayout lay1 = rootView.findViewById(id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.lay2;
            missingId = "lay2";
            RelativeLayout lay2 = rootView.findViewById(id);
            if (lay2 == null) {
                break missingId;
            }

            id = R.id.lay3;
            missingId = "lay3";
            RelativeLayout lay3 = rootView.findViewById(id);
            if (lay3 == null) {
                break missingId;
            }

            id = R.id.tv1;
            missingId = "tv1";
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            missingId = "tv2";
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            missingId = "tv3";
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            missingId = "tv4";
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            missingId = "tvDownload";
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            missingId = "tvUpload";
            TextView tvUpload = rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // The root element must be a LinearLayout for this cast to succeed. The header is
            // stored as its binding, not as the View found above.
            return new ActivityHydraServerBinding((LinearLayout) rootView, binding_actionBar, adViewContainer, img1,
                    img2, img3, img4, img5, imgConnection, lay1, lay2, lay3, tv1, tv2, tv3, tv4, tvDownload, tvUpload);
        }
        // Only the first gap is reported. If tvDownload and tvUpload are both missing, the message
        // names tvDownload, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
