/*
 * Exit screen that lets the user pick a star rating, open the app's store page, or leave the app.
 * onCreate inflates the view binding, sizes and spaces the views through Resizer, then wires the
 * exit and rating listeners. Leaving goes through exitActivity. When the device country code is
 * among the entries built from Splash.exitcountryList, it shows a blocking progress dialog,
 * toggles the VPN through the BOOKER_MainActivity web view if that reports connected, and closes
 * three seconds later; otherwise it closes at once. onDestroy clears
 * BOOKER_AppMonitor.isExitScreenRunning.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivityExitBinding;

import java.util.List;

import org.fenvevel.BOOKER_AppMonitor;
import org.fenvevel.android.client.BOOKER_MainActivity;
import org.utils.HelperResizer;
import org.utils.Resizer;

public class ExitActivity extends AppCompatActivity {

    Context context;
    FrameLayout adContainerView;
    ActivityExitBinding exitBinding;
    /**
     * Starts at 0 and only changes when a star is tapped; the submit button checks only whether it
     * is nonzero, so any star choice lets the store link open.
     */
    int starCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setSize, onClick and initialization run, because all three
        // read views from exitBinding.
        exitBinding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(exitBinding.getRoot());

        context = this;

        setSize();
        onClick();
        initialization();
        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);


    }

    /**
     * Each star tap paints every star up to and including the tapped one gold and the rest
     * effect_star; for example, tapping the third gives gold, gold, gold, effect, effect.
     */
    private void initialization() {
        exitBinding.imvStarOne.setOnClickListener(view -> {
            exitBinding.imvStarOne.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarTwo.setImageResource(R.drawable.effect_star);
            exitBinding.imvStarThree.setImageResource(R.drawable.effect_star);
            exitBinding.imvStarFour.setImageResource(R.drawable.effect_star);
            exitBinding.imvStarFive.setImageResource(R.drawable.effect_star);
            starCount = 1;
        });
        exitBinding.imvStarTwo.setOnClickListener(view -> {
            exitBinding.imvStarOne.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarTwo.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarThree.setImageResource(R.drawable.effect_star);
            exitBinding.imvStarFour.setImageResource(R.drawable.effect_star);
            exitBinding.imvStarFive.setImageResource(R.drawable.effect_star);
            starCount = 1;
        });
        exitBinding.imvStarThree.setOnClickListener(view -> {
            exitBinding.imvStarOne.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarTwo.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarThree.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarFour.setImageResource(R.drawable.effect_star);
            exitBinding.imvStarFive.setImageResource(R.drawable.effect_star);
            starCount = 1;
        });
        exitBinding.imvStarFour.setOnClickListener(view -> {
            exitBinding.imvStarOne.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarTwo.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarThree.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarFour.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarFive.setImageResource(R.drawable.effect_star);
            starCount = 1;
        });
        exitBinding.imvStarFive.setOnClickListener(view -> {
            exitBinding.imvStarOne.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarTwo.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarThree.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarFour.setImageResource(R.drawable.gold_star);
            exitBinding.imvStarFive.setImageResource(R.drawable.gold_star);
            starCount = 1;
        });

        // Opens this package's store listing through the market URI scheme, or shows a toast while
        // starCount is still 0.
        exitBinding.imvSubmit.setOnClickListener(view -> {
            if (starCount != 0) {
                try {
                    // If no installed app handles the market URI, the ActivityNotFoundException is
                    // caught and nothing visible happens.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // no app on this device opens the store link
                }
            } else {
                Toast.makeText(this, "Please choose rating!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setSize() {
        Resizer.getheightandwidth(this);
        // Each view gets fixed numbers, for example 51 by 50 for every star; how these map to
        // screen pixels is decided inside Resizer.
        Resizer.setSize(exitBinding.clFinal, 862, 604, true);
        Resizer.setSize(exitBinding.imvStarOne, 51, 50, true);
        Resizer.setSize(exitBinding.imvStarTwo, 51, 50, true);
        Resizer.setSize(exitBinding.imvStarThree, 51, 50, true);
        Resizer.setSize(exitBinding.imvStarFour, 51, 50, true);
        Resizer.setSize(exitBinding.imvStarFive, 51, 50, true);
        Resizer.setSize(exitBinding.imvRateUs, 173, 30, true);
        Resizer.setSize(exitBinding.imvRateUsDesc, 555, 110, true);
        Resizer.setSize(exitBinding.imgExit, 353, 126, true);
        Resizer.setSize(exitBinding.imvSubmit, 353, 126, true);
        Resizer.setSize(exitBinding.imvExit, 608, 161, true);

        Resizer.setMargin(exitBinding.llStarContainer, 0, 100, 0, 0);
        // Every star gets the same margin values, 10 on either side, so the five stars are spaced
        // evenly inside llStarContainer.
        Resizer.setMargin(exitBinding.imvStarOne, 10, 0, 10, 0);
        Resizer.setMargin(exitBinding.imvStarTwo, 10, 0, 10, 0);
        Resizer.setMargin(exitBinding.imvStarThree, 10, 0, 10, 0);
        Resizer.setMargin(exitBinding.imvStarFour, 10, 0, 10, 0);
        Resizer.setMargin(exitBinding.imvStarFive, 10, 0, 10, 0);
        Resizer.setMargin(exitBinding.imvRateUs, 0, 50, 0, 0);
        Resizer.setMargin(exitBinding.imvRateUsDesc, 0, 30, 0, 0);
        Resizer.setMargin(exitBinding.imgExit, 0, 50, 0, 0);
        Resizer.setMargin(exitBinding.imvSubmit, 0, 50, 0, 0);
        Resizer.setMargin(exitBinding.imvExit, 0, 0, 0, 100);

    }

    private void onClick() {
        // Both exit buttons route to exitActivity, so they take the same country check and closing
        // path.
        exitBinding.imvExit.setOnClickListener(v -> exitActivity());

        exitBinding.imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitActivity();
            }
        });


    }

    private void exitActivity() {
        // Builds the list that the user's country code is checked against, from
        // Splash.exitcountryList passed through HelperResizer.splitEqually with 2.
        List<String> exitReconnectList = HelperResizer.splitEqually(Splash.exitcountryList, 2);
        String userCountryCode = HelperResizer.getUserCountry(getApplicationContext());
        try {
            if (userCountryCode != null) {
                // Splash.hasMatch is shared static state; it keeps its earlier value when the
                // country code is null or the lookup throws.
                Splash.hasMatch = exitReconnectList.contains(userCountryCode);
            }

        } catch (Exception e) {
        }
        // Only the matched-country path shows the dialog and waits before closing.
        if (userCountryCode != null && Splash.hasMatch) {
            ProgressDialog progressDialog = createProgressDialog(ExitActivity.this);
            progressDialog.show();
            try {

                // The toggle is sent only while checkVPNStatus reports true, by running the
                // JavaScript function customConnectionToggle in the shared web view.
                if (BOOKER_MainActivity.checkVPNStatus()) {
                    BOOKER_MainActivity.appViewClone.loadUrl("javascript:customConnectionToggle()");
                }
                // give the VPN time to disconnect before closing
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The delayed work runs on the UI thread, where dismissing the
                                // dialog and finishing activities must happen.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                        // The activity held in BOOKER_MainActivity.context is
                                        // finished first, then finishAffinity finishes this
                                        // activity and the ones below it in the task with the same
                                        // affinity.
                                        if (BOOKER_MainActivity.context != null) {
                                            ((Activity) BOOKER_MainActivity.context).finish();
                                        }
                                        finishAffinity();
                                    }
                                });
                            }
                        },
                        3000);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // Same closing sequence as the delayed path, but immediate and without a dialog.
            if (BOOKER_MainActivity.context != null) {
                ((Activity) BOOKER_MainActivity.context).finish();
            }
            finishAffinity();


        }


    }

    /**
     * Builds a dialog that cannot be cancelled, with a transparent window and the progress_dialog
     * layout. It is shown before its content view is set. A BadTokenException from show, thrown
     * when the context's window cannot host it, is ignored, so the dialog is still returned.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {

        }
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_dialog);
        return progressDialog;
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag so that BOOKER_AppMonitor sees the exit screen is no longer
        // running.
        BOOKER_AppMonitor.isExitScreenRunning = false;


    }

    @Override
    public void onBackPressed() {
        // Back leaves only this screen, without the country check, VPN toggle or finishAffinity
        // that exitActivity performs.
        super.onBackPressed();

        finish();

    }


}
