/*
 * Gives typed access to the root of R.layout.activity_splash_new, three ImageViews and one
 * LottieAnimationView. Both inflate overloads end in bind, which checks the four ids in
 * declaration order. bind stops at the first absent id and throws NullPointerException with that
 * id's resource name; otherwise it builds the instance through the private constructor. All fields
 * are final, so an instance never changes after bind returns.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivitySplashNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvLoading;

    @NonNull
    public final ImageView imvLoadingReal;

    @NonNull
    public final ImageView imvSplashImage;

    /**
     * Typed as the Lottie library's animation view. The layout element must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieAnimView;

    private ActivitySplashNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imvLoading, @NonNull ImageView imvLoadingReal,
            @NonNull ImageView imvSplashImage, @NonNull LottieAnimationView lottieAnimView) {
        this.rootView = rootView;
        this.imvLoading = imvLoading;
        this.imvLoadingReal = imvLoadingReal;
        this.imvSplashImage = imvSplashImage;
        this.lottieAnimView = lottieAnimView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // A given parent is used only to resolve the root's layout params here; attaching happens
        // next and needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashNewBinding bind(@NonNull android.view.View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // For example, if imvLoading and imvLoadingReal exist but imvSplashImage does not, the
        // break leaves id at R.id.imvSplashImage and lottieAnimView is never looked up.
        missingId: {
            id = R.id.imvLoading;
            ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
            if (imvLoading == null) {
                break missingId;
            }

            id = R.id.imvLoadingReal;
            ImageView imvLoadingReal = ViewBindings.findChildViewById(rootView, id);
            if (imvLoadingReal == null) {
                break missingId;
            }

            id = R.id.imvSplashImage;
            ImageView imvSplashImage = ViewBindings.findChildViewById(rootView, id);
            if (imvSplashImage == null) {
                break missingId;
            }

            id = R.id.lottieAnimView;
            LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimView == null) {
                break missingId;
            }

            return new ActivitySplashNewBinding((ConstraintLayout) rootView, imvLoading,
                    imvLoadingReal, imvSplashImage, lottieAnimView);
        }
        // Only reached through a break, so id always names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
