/*
 * Binds R.layout.activity_start_screen: a RelativeLayout root, a Button, five ImageViews, three
 * LinearLayouts and a nested binding for the block under mainNative. inflate builds the tree and
 * hands the root to bind, which looks up each id in order and throws NullPointerException naming
 * the first absent one. mainNative is found as an untyped View and then passed to
 * MainSmallNativeBinding.bind, so the field holds that binding object rather than the view. The
 * private constructor is reached only from bind, after every lookup has succeeded.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

import org.fenvevel.android.client.databinding.MainSmallNativeBinding;

public final class ActivityStartScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPremium;

    @NonNull
    public final ImageView imgPrivacyPolicy;

    @NonNull
    public final ImageView imgRateApp;

    @NonNull
    public final ImageView imgShareApp;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final ImageView imvStartImage;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Holds the nested binding object built in bind, not the included view, so callers reach that
     * block's views through this field's own members.
     */
    @NonNull
    public final MainSmallNativeBinding mainNative;

    /**
     * Private; every argument has passed a null check in bind, and mainNative arrives already
     * wrapped in its own binding.
     */
    private ActivityStartScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPremium,
            @NonNull ImageView imgPrivacyPolicy, @NonNull ImageView imgRateApp,
            @NonNull ImageView imgShareApp, @NonNull ImageView imgStart,
            @NonNull ImageView imvStartImage, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull MainSmallNativeBinding mainNative) {
        this.rootView = rootView;
        this.btnPremium = btnPremium;
        this.imgPrivacyPolicy = imgPrivacyPolicy;
        this.imgRateApp = imgRateApp;
        this.imgShareApp = imgShareApp;
        this.imgStart = imgStart;
        this.imvStartImage = imvStartImage;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.mainNative = mainNative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartScreenBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout attributes resolve against it. The separate
        // addView keeps the returned view as the layout root and requires a non-null parent when
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartScreenBinding bind(@NonNull android.view.View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Lookups run from btnPremium to mainNative. For example, if linearLayout3 is absent, id
        // is left at R.id.linearLayout3, the nested binding is never created, and the message
        // names linearLayout3.
        missingId: {
            id = R.id.btnPremium;
            Button btnPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = R.id.imgPrivacyPolicy;
            ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.imgRateApp;
            ImageView imgRateApp = ViewBindings.findChildViewById(rootView, id);
            if (imgRateApp == null) {
                break missingId;
            }

            id = R.id.imgShareApp;
            ImageView imgShareApp = ViewBindings.findChildViewById(rootView, id);
            if (imgShareApp == null) {
                break missingId;
            }

            id = R.id.imgStart;
            ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            id = R.id.imvStartImage;
            ImageView imvStartImage = ViewBindings.findChildViewById(rootView, id);
            if (imvStartImage == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.mainNative;
            // Looked up as a plain View because this method checks only that it is present; its
            // inner views are resolved by the nested bind call below.
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            // Any exception from MainSmallNativeBinding.bind propagates unchanged. It is not
            // caught here, so it does not go through the missing-id message, which covers only the
            // lookups in this method.
            MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

            // The root is cast to RelativeLayout rather than ConstraintLayout, so this layout's
            // top element must be a RelativeLayout or the cast throws ClassCastException after all
            // lookups succeeded.
            return new ActivityStartScreenBinding((RelativeLayout) rootView, btnPremium,
                    imgPrivacyPolicy, imgRateApp, imgShareApp, imgStart, imvStartImage,
                    linearLayout2, linearLayout3, linearLayout4,
                    binding_mainNative);
        }
        // Reached only by a break, so id is the first of this method's ids that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
