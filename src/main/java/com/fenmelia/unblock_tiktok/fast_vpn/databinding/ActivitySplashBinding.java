/*
 * Wraps the root of R.layout.activity_splash and its single SeekBar. Both inflate overloads end in
 * bind, which returns an instance only if splashProgress is found beneath the root; otherwise it
 * throws NullPointerException naming that id.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar splashProgress;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeekBar splashProgress) {
        this.rootView = rootView;
        this.splashProgress = splashProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand so the returned view is the layout root;
        // attachToParent true needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull android.view.View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.splashProgress;
            SeekBar splashProgress = ViewBindings.findChildViewById(rootView, id);
            if (splashProgress == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the lookup has already succeeded.
            return new ActivitySplashBinding((ConstraintLayout) rootView, splashProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
