/*
 * Maps the activity_loader layout, a RelativeLayout root holding an ImageView and a ProgressBar,
 * onto two typed fields. inflate creates the tree and forwards its root to bind. bind finds both
 * children and returns a binding, or throws if either is absent.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivityLoaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so a binding exists only after bind has found both children.
     */
    private ActivityLoaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.img1 = img1;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent here only yields layout params. The manual addView then needs parent
        // to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoaderBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.img1;
            missingId = "img1";
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            missingId = "progressBar";
            // If img1 is present but progressBar is not, control breaks out with missingId set to
            // "progressBar".
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityLoaderBinding((RelativeLayout) rootView, img1, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
