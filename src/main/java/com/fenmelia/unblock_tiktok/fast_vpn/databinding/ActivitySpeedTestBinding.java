/*
 * Holds typed references to the views of R.layout.activity_speed_test, so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id and either returns a fully populated instance or throws. Because bind
 * is the only caller of the private constructor, every public field is non-null once an instance
 * exists. Lookups run in a fixed order and stop at the first absent id, whose resource name goes
 * into the exception message. All fields are final and set once, so an instance holds no state
 * that changes after bind returns.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.ui.GaugeView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while screen code
 * reads the public view fields directly.
 */
public final class ActivitySpeedTestBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts whatever root it receives to
     * ConstraintLayout, so the layout's top element must be of that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintActionBar;

    @NonNull
    public final ConstraintLayout constraintDlArea;

    @NonNull
    public final ConstraintLayout constraintGaugeArea;

    @NonNull
    public final ConstraintLayout constraintJitter;

    @NonNull
    public final ConstraintLayout constraintPageInit;

    @NonNull
    public final ConstraintLayout constraintPageServerSelect;

    @NonNull
    public final ConstraintLayout constraintPageTest;

    @NonNull
    public final ConstraintLayout constraintPing;

    @NonNull
    public final ConstraintLayout constraintPingArea;

    @NonNull
    public final ConstraintLayout constraintUlArea;

    /**
     * GaugeView comes from the app's ui package. bind assigns the lookup result to this type, so
     * if the layout element is a different class, bind fails with ClassCastException rather than
     * through the missing-id path.
     */
    @NonNull
    public final GaugeView dlGauge;

    @NonNull
    public final ImageView imgBackButton;

    /**
     * Despite its prefix this field is a Button, and bind's lookup declares it as Button too. Both
     * must change together if the layout element's type changes.
     */
    @NonNull
    public final Button imgCheckAgain;

    @NonNull
    public final ImageView imgConnectingGif;

    @NonNull
    public final ImageView imgDlArrow;

    @NonNull
    public final ImageView imgUlArrow;

    @NonNull
    public final TextView txtDlMax;

    @NonNull
    public final TextView txtDlMin;

    @NonNull
    public final TextView txtDlSpeed;

    @NonNull
    public final TextView txtDlSpeedTitle;

    @NonNull
    public final TextView txtInit;

    @NonNull
    public final TextView txtJitter;

    @NonNull
    public final TextView txtJitterTitle;

    @NonNull
    public final TextView txtMsJTitle;

    @NonNull
    public final TextView txtMsTitle;

    @NonNull
    public final TextView txtPing;

    @NonNull
    public final TextView txtPingTitle;

    @NonNull
    public final TextView txtUlMax;

    @NonNull
    public final TextView txtUlMin;

    @NonNull
    public final TextView txtUlSpeed;

    @NonNull
    public final TextView txtUlSpeedTitle;

    @NonNull
    public final TextView txtWifi;

    @NonNull
    public final GaugeView ulGauge;

    /**
     * Private, so every argument has passed a null check in bind first. Many parameters share a
     * type, so the compiler cannot catch two swapped TextView arguments. When adding a view, keep
     * the field, the parameter, the assignment, the lookup and the argument list in bind in the
     * same order.
     */
    private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintActionBar, @NonNull ConstraintLayout constraintDlArea,
            @NonNull ConstraintLayout constraintGaugeArea, @NonNull ConstraintLayout constraintJitter,
            @NonNull ConstraintLayout constraintPageInit,
            @NonNull ConstraintLayout constraintPageServerSelect, @NonNull ConstraintLayout constraintPageTest,
            @NonNull ConstraintLayout constraintPing, @NonNull ConstraintLayout constraintPingArea,
            @NonNull ConstraintLayout constraintUlArea, @NonNull GaugeView dlGauge,
            @NonNull ImageView imgBackButton, @NonNull Button imgCheckAgain,
            @NonNull ImageView imgConnectingGif, @NonNull ImageView imgDlArrow,
            @NonNull ImageView imgUlArrow, @NonNull TextView txtDlMax, @NonNull TextView txtDlMin,
            @NonNull TextView txtDlSpeed, @NonNull TextView txtDlSpeedTitle, @NonNull TextView txtInit,
            @NonNull TextView txtJitter, @NonNull TextView txtJitterTitle, @NonNull TextView txtMsJTitle,
            @NonNull TextView txtMsTitle, @NonNull TextView txtPing, @NonNull TextView txtPingTitle,
            @NonNull TextView txtUlMax, @NonNull TextView txtUlMin, @NonNull TextView txtUlSpeed,
            @NonNull TextView txtUlSpeedTitle, @NonNull TextView txtWifi, @NonNull GaugeView ulGauge) {
        this.rootView = rootView;
        this.constraintActionBar = constraintActionBar;
        this.constraintDlArea = constraintDlArea;
        this.constraintGaugeArea = constraintGaugeArea;
        this.constraintJitter = constraintJitter;
        this.constraintPageInit = constraintPageInit;
        this.constraintPageServerSelect = constraintPageServerSelect;
        this.constraintPageTest = constraintPageTest;
        this.constraintPing = constraintPing;
        this.constraintPingArea = constraintPingArea;
        this.constraintUlArea = constraintUlArea;
        this.dlGauge = dlGauge;
        this.imgBackButton = imgBackButton;
        this.imgCheckAgain = imgCheckAgain;
        this.imgConnectingGif = imgConnectingGif;
        this.imgDlArrow = imgDlArrow;
        this.imgUlArrow = imgUlArrow;
        this.txtDlMax = txtDlMax;
        this.txtDlMin = txtDlMin;
        this.txtDlSpeed = txtDlSpeed;
        this.txtDlSpeedTitle = txtDlSpeedTitle;
        this.txtInit = txtInit;
        this.txtJitter = txtJitter;
        this.txtJitterTitle = txtJitterTitle;
        this.txtMsJTitle = txtMsJTitle;
        this.txtMsTitle = txtMsTitle;
        this.txtPing = txtPing;
        this.txtPingTitle = txtPingTitle;
        this.txtUlMax = txtUlMax;
        this.txtUlMin = txtUlMin;
        this.txtUlSpeed = txtUlSpeed;
        this.txtUlSpeedTitle = txtUlSpeedTitle;
        this.txtWifi = txtWifi;
        this.ulGauge = ulGauge;
    }

    /**
     * Returns the view bind received, which is the inflated layout root when the instance came
     * from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes are not resolved against any
     * container and the caller must attach the root itself.
     */
    @NonNull
    public static ActivitySpeedTestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeedTestBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
        // still passed so the root's layout attributes resolve against it. Attaching is done
        // separately so that the returned view is the layout root and not the parent.
        android.view.View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
        // attachToParent true requires a non-null parent; with a null parent this addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any requested attaching has already happened when bind runs, so a bind failure leaves
        // the root inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySpeedTestBinding bind(@NonNull android.view.View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // The labeled block gives a single failure exit: every failed lookup breaks to the throw
        // after the block, and the success path returns from inside it. Reaching the code after
        // the block therefore always means id holds the id that was not found.
        missingId: {
            id = R.id.constraintActionBar;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the id. The result is assigned to the declared type, so a view of the wrong class
            // fails here with ClassCastException instead of reaching the missing-id message.
            ConstraintLayout constraintActionBar = ViewBindings.findChildViewById(rootView, id);
            if (constraintActionBar == null) {
                break missingId;
            }

            id = R.id.constraintDlArea;
            ConstraintLayout constraintDlArea = ViewBindings.findChildViewById(rootView, id);
            if (constraintDlArea == null) {
                break missingId;
            }

            id = R.id.constraintGaugeArea;
            ConstraintLayout constraintGaugeArea = ViewBindings.findChildViewById(rootView, id);
            if (constraintGaugeArea == null) {
                break missingId;
            }

            id = R.id.constraintJitter;
            ConstraintLayout constraintJitter = ViewBindings.findChildViewById(rootView, id);
            if (constraintJitter == null) {
                break missingId;
            }

            id = R.id.constraintPageInit;
            ConstraintLayout constraintPageInit = ViewBindings.findChildViewById(rootView, id);
            if (constraintPageInit == null) {
                break missingId;
            }

            id = R.id.constraintPageServerSelect;
            ConstraintLayout constraintPageServerSelect = ViewBindings.findChildViewById(rootView, id);
            if (constraintPageServerSelect == null) {
                break missingId;
            }

            id = R.id.constraintPageTest;
            ConstraintLayout constraintPageTest = ViewBindings.findChildViewById(rootView, id);
            if (constraintPageTest == null) {
                break missingId;
            }

            id = R.id.constraintPing;
            ConstraintLayout constraintPing = ViewBindings.findChildViewById(rootView, id);
            if (constraintPing == null) {
                break missingId;
            }

            id = R.id.constraintPingArea;
            ConstraintLayout constraintPingArea = ViewBindings.findChildViewById(rootView, id);
            if (constraintPingArea == null) {
                break missingId;
            }

            id = R.id.constraintUlArea;
            ConstraintLayout constraintUlArea = ViewBindings.findChildViewById(rootView, id);
            if (constraintUlArea == null) {
                break missingId;
            }

            id = R.id.dlGauge;
            GaugeView dlGauge = ViewBindings.findChildViewById(rootView, id);
            if (dlGauge == null) {
                break missingId;
            }

            id = R.id.imgBackButton;
            ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
            if (imgBackButton == null) {
                break missingId;
            }

            id = R.id.imgCheckAgain;
            Button imgCheckAgain = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckAgain == null) {
                break missingId;
            }

            id = R.id.imgConnectingGif;
            ImageView imgConnectingGif = ViewBindings.findChildViewById(rootView, id);
            if (imgConnectingGif == null) {
                break missingId;
            }

            id = R.id.imgDlArrow;
            ImageView imgDlArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgDlArrow == null) {
                break missingId;
            }

            id = R.id.imgUlArrow;
            ImageView imgUlArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgUlArrow == null) {
                break missingId;
            }

            id = R.id.txtDlMax;
            TextView txtDlMax = ViewBindings.findChildViewById(rootView, id);
            if (txtDlMax == null) {
                break missingId;
            }

            id = R.id.txtDlMin;
            TextView txtDlMin = ViewBindings.findChildViewById(rootView, id);
            if (txtDlMin == null) {
                break missingId;
            }

            id = R.id.txtDlSpeed;
            TextView txtDlSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtDlSpeed == null) {
                break missingId;
            }

            id = R.id.txtDlSpeedTitle;
            TextView txtDlSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDlSpeedTitle == null) {
                break missingId;
            }

            id = R.id.txtInit;
            TextView txtInit = ViewBindings.findChildViewById(rootView, id);
            if (txtInit == null) {
                break missingId;
            }

            id = R.id.txtJitter;
            TextView txtJitter = ViewBindings.findChildViewById(rootView, id);
            if (txtJitter == null) {
                break missingId;
            }

            id = R.id.txtJitterTitle;
            TextView txtJitterTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtJitterTitle == null) {
                break missingId;
            }

            id = R.id.txtMsJTitle;
            TextView txtMsJTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMsJTitle == null) {
                break missingId;
            }

            id = R.id.txtMsTitle;
            TextView txtMsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMsTitle == null) {
                break missingId;
            }

            id = R.id.txtPing;
            TextView txtPing = ViewBindings.findChildViewById(rootView, id);
            if (txtPing == null) {
                break missingId;
            }

            id = R.id.txtPingTitle;
            TextView txtPingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPingTitle == null) {
                break missingId;
            }

            id = R.id.txtUlMax;
            TextView txtUlMax = ViewBindings.findChildViewById(rootView, id);
            if (txtUlMax == null) {
                break missingId;
            }

            id = R.id.txtUlMin;
            TextView txtUlMin = ViewBindings.findChildViewById(rootView, id);
            if (txtUlMin == null) {
                break missingId;
            }

            id = R.id.txtUlSpeed;
            TextView txtUlSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtUlSpeed == null) {
                break missingId;
            }

            id = R.id.txtUlSpeedTitle;
            TextView txtUlSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtUlSpeedTitle == null) {
                break missingId;
            }

            id = R.id.txtWifi;
            TextView txtWifi = ViewBindings.findChildViewById(rootView, id);
            if (txtWifi == null) {
                break missingId;
            }

            id = R.id.ulGauge;
            GaugeView ulGauge = ViewBindings.findChildViewById(rootView, id);
            if (ulGauge == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast comes last, so a root that
            // is not a ConstraintLayout throws ClassCastException only after all children were
            // found.
            return new ActivitySpeedTestBinding((ConstraintLayout) rootView, constraintActionBar,
                    constraintDlArea, constraintGaugeArea, constraintJitter, constraintPageInit,
                    constraintPageServerSelect, constraintPageTest, constraintPing, constraintPingArea,
                    constraintUlArea, dlGauge, imgBackButton, imgCheckAgain, imgConnectingGif,
                    imgDlArrow, imgUlArrow, txtDlMax, txtDlMin, txtDlSpeed, txtDlSpeedTitle,
                    txtInit, txtJitter, txtJitterTitle, txtMsJTitle, txtMsTitle, txtPing,
                    txtPingTitle, txtUlMax, txtUlMin, txtUlSpeed, txtUlSpeedTitle, txtWifi,
                    ulGauge);
        }
        // Turns the remembered id into its full resource name for the message. For example, if
        // constraintActionBar is found but constraintDlArea is not, the break leaves id at
        // R.id.constraintDlArea, so the message names constraintDlArea and no later view is
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers need no try/catch. A layout
        // missing any required id fails here at bind time, not later on the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
