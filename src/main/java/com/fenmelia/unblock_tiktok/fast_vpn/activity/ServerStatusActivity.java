/*
 * Screen that shows the current VPN connection, lets the user start or stop it, and asks for an
 * app rating when the user leaves. onCreate loads a banner ad, binds and sizes the views,
 * registers two broadcast receivers and then applies the launching intent as if it were a status
 * broadcast. Status broadcasts go through receiveStatus and changeServerStatus to the connect
 * button, spinner and server labels. Traffic broadcasts go through receiveTraffic to the two
 * traffic labels. Leaving through onBackPressed unregisters both receivers and uses a stored
 * "ratecount" counter to decide whether the rating dialog appears first.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import org.utils.HelperResizer;
import com.fenmelia.unblock_tiktok.fast_vpn.util.PropertiesService;
import com.fenmelia.unblock_tiktok.fast_vpn.util.SP_RATE;

import de.blinkt.openvpn.core.VpnStatus;

import java.util.concurrent.TimeUnit;

public class ServerStatusActivity extends ServerActivity {
    /**
     * Set to true in onCreate and in onBackPressed; this class never resets it.
     */
    public static boolean isCall = false;
    /**
     * Static handle to the live instance, set in onCreate and cleared to null in onBackPressed and
     * onDestroy.
     */
    public static ServerStatusActivity serverStatusActivity;
    LinearLayout actionBar;

    Context context;
    ImageView btnBack;
    RelativeLayout lay2, lay3;
    ImageView imgConnection;
    private ImageView serverConnectingProgress;
    LinearLayout lay1, layBack;
    RoundedImageView img1;
    ImageView img2, img3, img4, img5;
    TextView tv_title, tv1, tv2, tv3, tv4, tvDownload, tvUpload;
    FrameLayout adContainerView;
/**
 * Star count picked in the rating dialog; 0 means no star has been tapped yet, and the yes button
 * refuses to continue while it is 0.
 */
int rate=0;
/**
 * Counter value that the yes button writes back, one more than the value it read.
 */
int rateCountNext=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_status);
        context = this;
        // The calls below run in this order because receiveStatus writes to views that find binds
        // and resize sizes. The receivers registered by setReceiver only receive after onCreate
        // returns, so the views are bound by then.
        serverStatusActivity = this;
        loadAdaptiveBanner();
        find();
        setReceiver();
        resize();
        click();
        receiveStatus(context, getIntent());
        isCall = true;
    }

    private AdView adView1;

    /**
     * The ad is built in code and added to ad_view_container, so its size can come from the
     * adaptive width computed in getAdSize.
     */
    private void loadAdaptiveBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        adView1 = new AdView(this);
        adView1.setAdUnitId(LoaderActivity.banner);
        adContainerView.addView(adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView1.setAdSize(adSize);
        adView1.loadAd(ConsentSDK.getAdRequest(this));
    }

    /**
     * Screen width in dp is the pixel width divided by density; for example 1080 px at density 3.0
     * gives a 360 dp anchored adaptive banner.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private BroadcastReceiver statusReceiver;

    /**
     * Registers the VPN status receiver and the traffic receiver. Both must be unregistered before
     * the activity goes away, which onBackPressed and onDestroy do.
     */
    private void setReceiver() {
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("service_status_activity", " from  BROADCAST_ACTION");
                receiveStatus(context, intent);
            }
        };
        registerReceiver(statusReceiver,
                new IntentFilter("de.blinkt.openvpn.VPN_STATUS"));
        trafficReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("service_status_activity", " from  TRAFFIC_ACTION");
                receiveTraffic(context, intent);
            }
        };
        registerReceiver(trafficReceiver,
                new IntentFilter("traffic_action"));
    }

    /**
     * Sizes are given in design pixels that HelperResizer scales to the screen measured by
     * getheightandwidth. Because this runs after find, the 142-by-142 size of btnBack replaces the
     * 100-by-100 size that find set.
     */
    private void resize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(btnBack, 142, 142, true);
        HelperResizer.setSize(lay1, 1044, 304, true);
        HelperResizer.setSize(lay2, 474, 254, true);
        HelperResizer.setSize(lay3, 474, 254, true);
        HelperResizer.setSize(img1, 150, 150, true);
        HelperResizer.setSize(img2, 429, 86, true);
        HelperResizer.setSize(img4, 429, 86, true);
        HelperResizer.setSize(img3, 50, 50, true);
        HelperResizer.setSize(img5, 50, 50, true);
        HelperResizer.setSize(imgConnection, 520, 520, true);
        HelperResizer.setSize(serverConnectingProgress, 230, 230, true);
        HelperResizer.setHeight(1080);
        HelperResizer.setHeight(context, actionBar, 150);
    }

    /**
     * True until the first traffic broadcast arrives; that first broadcast leaves the session
     * values empty.
     */
    private boolean firstData = true;

    private BroadcastReceiver trafficReceiver;

    /**
     * Writes the session values and then overwrites the same two labels with the formatted totals,
     * so after each broadcast the labels show download_all and upload_all. A missing extra is
     * formatted as the text "null".
     */
    private void receiveTraffic(Context context, Intent intent) {
        String download = "";
        String upload = "";
        if (firstData) {
            firstData = false;
        } else {
            download = String.format("%1$s", intent.getStringExtra("download_session"));
            upload = String.format("%1$s", intent.getStringExtra("upload_session"));
        }
        tvDownload.setText(download);
        tvUpload.setText(upload);
        String downloadAll = String.format(getResources()
                .getString(
                        R.string.traffic_in),
                intent.getStringExtra("download_all"));
        tvDownload.setText(downloadAll);
        String uploadAll = String.format(getResources()
                .getString(
                        R.string.traffic_out),
                intent.getStringExtra("upload_all"));
        tvUpload.setText(uploadAll);
    }

    /**
     * A null intent, a missing "status" extra or a name that is not a ConnectionStatus constant is
     * ignored silently, since valueOf throws IllegalArgumentException for an unknown name.
     */
    private void receiveStatus(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String status = intent.getStringExtra("status");
        if (status == null) {
            return;
        }
        VpnStatus.ConnectionStatus connectionStatus;
        try {
            connectionStatus = VpnStatus.ConnectionStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            return;
        }
        changeServerStatus(connectionStatus);
        Log.d("service_status_activity", connectionStatus.toString()
                + "  " + VpnStatus.getLastCleanLogMessage(getApplicationContext()));

        // The button switches to the stop image and becomes enabled when the last log message
        // reports a successful connection, even if the status value says otherwise.
        if (VpnStatus.getLastCleanLogMessage(getApplicationContext()).contains("Connected: SUCCESS,")) {
            imgConnection.setEnabled(true);
            imgConnection.setImageResource(R.drawable.stops);

        } else if (connectionStatus.toString()
                .equals("LEVEL_NOTCONNECTED  Building")) {
            imgConnection.setEnabled(false);
            imgConnection.setImageResource(R.drawable.start);

        }

        // connectedServer comes from the parent class; while it is null, the title keeps the
        // "Select Location" text set in find.
        if (connectedServer != null) {
            tv_title.setText("VPN " + connectedServer.getCountryLong());
            tv1.setText("" + connectedServer.getCountryLong());
            tv2.setText("" + connectedServer.getIp());
            // The flag drawable is looked up by the lowercased short country code, for example
            // "DE" becomes "de"; getIdentifier returns 0 when no drawable has that name.
            String server_img = connectedServer.getCountryShort().toLowerCase();

            // "do" is a Java keyword, so the flag drawable uses another name
            if (server_img.equals("do")) {
                server_img = "dom";
            }
            img1.setImageResource(this.getResources().getIdentifier(server_img, "drawable", this.getPackageName()));
        }

        Log.d("service_status_activity", connectionStatus.toString()
                + "  " + VpnStatus.getLastCleanLogMessage(getApplicationContext()));
        // A NOPROCESS detail status is checked again after one second, and prepareStopVPN runs
        // only if the VPN is still not active by then.
        if ("NOPROCESS".equals(intent.getStringExtra("detailstatus"))) {
            imgConnection.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!VpnStatus.isVPNActive()) {
                        prepareStopVPN();
                    }
                }
            }, TimeUnit.SECONDS.toMillis(1));
        }
    }

    /**
     * True after LEVEL_CONNECTED, false after any state other than LEVEL_NOTCONNECTED, which
     * leaves it unchanged.
     */
    private boolean statusConnection;

    /**
     * Maps the connection state to the button image and the spinner. For every state except
     * connected, checkStatus from the parent class decides whether the spinner stays visible.
     */
    private void changeServerStatus(VpnStatus.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {

            case LEVEL_CONNECTED:
                statusConnection = true;
                serverConnectingProgress.setVisibility(View.GONE);
                // The rating flag is cleared only while the screen is in the foreground and the
                // downloaded total has reached 104857600 bytes (100 × 1024 × 1024).
                if (!inBackground) {
                    // 100 MB downloaded
                    if (PropertiesService.getDownloaded() >= 104857600L &&
                            PropertiesService.getShowRating()) {
                        PropertiesService.setShowRating(false);
                    }
                }
                imgConnection.setEnabled(true);
                imgConnection.setImageResource(R.drawable.stops);
                break;

            case LEVEL_NOTCONNECTED:
                imgConnection.setImageResource(R.drawable.start);
                if (checkStatus()) {
                    serverConnectingProgress.setVisibility(View.VISIBLE);
                } else {
                    serverConnectingProgress.setVisibility(View.GONE);
                }
                break;

            default:
                imgConnection.setImageResource(R.drawable.start);
                statusConnection = false;
                // This VISIBLE is replaced at once by the checkStatus branch below it.
                serverConnectingProgress.setVisibility(View.VISIBLE);
                if (checkStatus()) {
                    serverConnectingProgress.setVisibility(View.VISIBLE);
                } else {
                    serverConnectingProgress.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void click() {
        // When checkStatus reports a running session, the tap stops the VPN. Otherwise it shows
        // the loading GIF, locks the parent's drawer closed and starts prepareVpn.
        imgConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkStatus()) {
                    imgConnection.setImageResource(R.drawable.start);
                    stopVpn();
                } else {
                    Glide.with(ServerStatusActivity.this).load(R.raw.loading_gif).into(serverConnectingProgress);
                    imgConnection.setEnabled(false);
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    imgConnection.setImageResource(R.drawable.start);
                    serverConnectingProgress.setVisibility(View.VISIBLE);
                    prepareVpn();

                }
                // v is the tapped view itself, so after 1000 ms the button is enabled again in
                // both branches, including the start branch that disabled it above. Until then,
                // repeated taps are ignored.
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 1000);


            }
        });

        // The back row goes through onBackPressed, so it gets the same receiver cleanup and rating
        // counter logic as the system back key.
        layBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 1000);
            }
        });

    }

    /**
     * Binds every view the other methods use, so it must run before resize, click and
     * receiveStatus.
     */
    private void find() {
        actionBar = findViewById(R.id.actionBar);
        btnBack = findViewById(R.id.btnBack);
        tv_title = findViewById(R.id.tv_title);
        lay1 = findViewById(R.id.lay1);
        lay2 = findViewById(R.id.lay2);
        lay3 = findViewById(R.id.lay3);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        layBack = findViewById(R.id.layBack);
        serverConnectingProgress = findViewById(R.id.serverConnectingProgress);
        imgConnection = findViewById(R.id.imgConnection);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tvDownload = findViewById(R.id.tvDownload);
        tvUpload = findViewById(R.id.tvUpload);

        tv_title.setText("Select Location");

        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(btnBack, 100, 100, true);
        HelperResizer.setHeight(1080);
        HelperResizer.setHeight(context, actionBar, 150);


    }

    /**
     * unregisterReceiver throws for a receiver that is not registered; the catch absorbs that when
     * the receivers are already gone.
     */
    @Override
    public void onBackPressed() {

        try {
            unregisterReceiver(statusReceiver);
            unregisterReceiver(trafficReceiver);

        } catch (Exception e) {

        }
        serverStatusActivity = null;
        isCall = true;
        // The counter runs 1 to 5. At 1 the dialog opens and the activity stays until a dialog
        // button closes it. Otherwise the counter is advanced and the screen closes. Trace after a
        // yes that writes 2: back presses step 2→3, 3→4, 4→5 and 5→1, and the press after that
        // shows the dialog again.
        int rateCount = SP_RATE.get_int_value_from_sp(this, "ratecount", 1);
        Log.e("Rate", "onClick: " + rateCount);

        if (rateCount == 1) {
            showRateDialog();
        } else {
            if (rateCount == 5) {
                SP_RATE.put_int_value_in_sp(this, "ratecount", 1);

            } else {
                SP_RATE.put_int_value_in_sp(this, "ratecount", rateCount + 1);

            }

            super.onBackPressed();
        }
    }
    /**
     * The full-screen dialog is not cancelable, so it closes only through the yes or no buttons.
     * It first plays the GIF once, and the star row appears when the animation ends or when the
     * GIF is tapped.
     */
    private void showRateDialog() {

        final Dialog rate_dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        rate_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rate_dialog.setCancelable(false);
        rate_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rate_dialog.setContentView(R.layout.rate_popup);
        final ImageView img_gif = rate_dialog.findViewById(R.id.img_gif);
        final ImageView one_start = rate_dialog.findViewById(R.id.one_start);
        final ImageView two_start = rate_dialog.findViewById(R.id.two_start);
        final ImageView three_star = rate_dialog.findViewById(R.id.three_star);
        final ImageView four_star = rate_dialog.findViewById(R.id.four_star);
        final ImageView five_star = rate_dialog.findViewById(R.id.five_star);
        final ImageView yesView = rate_dialog.findViewById(R.id.img_yes);
        final ImageView noView = rate_dialog.findViewById(R.id.img_no);

        final LinearLayout liner_rate = rate_dialog.findViewById(R.id.liner_rate);
        HelperResizer.setSize(img_gif, 605, 105, true);
        HelperResizer.setSize(one_start, 112, 112, true);
        HelperResizer.setSize(two_start, 112, 112, true);
        HelperResizer.setSize(three_star, 112, 112, true);
        HelperResizer.setSize(four_star, 112, 112, true);
        HelperResizer.setSize(five_star, 112, 112, true);
        HelperResizer.setSize(yesView, 322, 174, true);
        HelperResizer.setSize(noView, 322, 174, true);

        Glide.with(this)
                .asGif()
                .load(R.drawable.main_gif)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {


                        // A loop count of 1 lets onAnimationEnd fire after a single play, which
                        // swaps the GIF for the star row.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            public void onAnimationEnd(Drawable drawable) {
                                img_gif.setVisibility(View.GONE);
                                liner_rate.setVisibility(View.VISIBLE);
                            }
                        });
                        return false;
                    }
                }).into(img_gif);

        img_gif.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                img_gif.setVisibility(View.GONE);
                liner_rate.setVisibility(View.VISIBLE);
            }
        });
        // Each star stores its number in rate and fills that many stars from the left; for example
        // the third star fills stars one to three and clears four and five.
        one_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 1;
                img_gif.setVisibility(View.GONE);
                liner_rate.setVisibility(View.VISIBLE);
                one_start.setImageResource(R.drawable.fill);
                two_start.setImageResource(R.drawable.unfill);
                three_star.setImageResource(R.drawable.unfill);
                four_star.setImageResource(R.drawable.unfill);
                five_star.setImageResource(R.drawable.unfill);


            }
        });
        two_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 2;
                img_gif.setVisibility(View.GONE);

                one_start.setImageResource(R.drawable.fill);
                two_start.setImageResource(R.drawable.fill);
                three_star.setImageResource(R.drawable.unfill);
                four_star.setImageResource(R.drawable.unfill);
                five_star.setImageResource(R.drawable.unfill);
            }
        });

        three_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 3;
                img_gif.setVisibility(View.GONE);

                one_start.setImageResource(R.drawable.fill);
                two_start.setImageResource(R.drawable.fill);
                three_star.setImageResource(R.drawable.fill);
                four_star.setImageResource(R.drawable.unfill);
                five_star.setImageResource(R.drawable.unfill);
            }
        });

        four_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 4;
                img_gif.setVisibility(View.GONE);

                one_start.setImageResource(R.drawable.fill);
                two_start.setImageResource(R.drawable.fill);
                three_star.setImageResource(R.drawable.fill);
                four_star.setImageResource(R.drawable.fill);
                five_star.setImageResource(R.drawable.unfill);
            }
        });


        five_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 5;
                img_gif.setVisibility(View.GONE);

                one_start.setImageResource(R.drawable.fill);
                two_start.setImageResource(R.drawable.fill);
                three_star.setImageResource(R.drawable.fill);
                four_star.setImageResource(R.drawable.fill);
                five_star.setImageResource(R.drawable.fill);
            }
        });
        // Resetting the counter to 1 makes the dialog appear again on the next exit. finish closes
        // the screen, and onBackPressed has already unregistered the receivers.
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SP_RATE.put_int_value_in_sp(ServerStatusActivity.this, "ratecount", 1);
                rate_dialog.dismiss();
                finish();
            }
        });

        // With a star chosen, the counter advances the same way as in onBackPressed: 5 wraps to 1,
        // anything else goes up by one. A rating of 4 or 5 calls HelperResizer.rate_app and closes
        // the screen. A lower rating opens an email chooser.
        yesView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (rate == 0) {
                    Toast.makeText(context, "Please Add Rating", Toast.LENGTH_SHORT).show();
                } else {
                    int rateCount = SP_RATE.get_int_value_from_sp(ServerStatusActivity.this, "ratecount", 1);
                    rateCountNext = rateCount + 1;
                    Log.e("Rate", "onClick: " + rateCount);

                    if (rateCount == 5) {
                        SP_RATE.put_int_value_in_sp(ServerStatusActivity.this, "ratecount", 1);

                    } else {

                        SP_RATE.put_int_value_in_sp(ServerStatusActivity.this, "ratecount", rateCountNext);

                    }
                    if (rate == 5 || rate == 4) {

                        HelperResizer.rate_app(ServerStatusActivity.this);
                        rate_dialog.dismiss();
                        finish();
                    } else {


                        // The intent is bound to one mail app package. When resolveActivity finds
                        // no handler for it, only a toast appears and the dialog stays open.
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

                        intent.setType("text/plain");
                        intent.setPackage("com.google.android.gm");

                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Hello User");
                        intent.putExtra(Intent.EXTRA_TEXT, "Write Review Here");
                        intent.setType("message/rfc822");
                        try {

                            if (intent.resolveActivity(getPackageManager()) != null) {
                                // Request code 1254 is matched in onActivityResult, which closes
                                // the screen once the chooser returns.
                                startActivityForResult(
                                        Intent.createChooser(intent, "Send email using..."), 1254);
                                rate_dialog.dismiss();

                            } else {
                                // Gmail is not available to handle the intent

                                Toast.makeText(ServerStatusActivity.this,  // context
                                        "Gmail App is not installed",  // text
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(ServerStatusActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            }
        });

        rate_dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The receivers may already have been unregistered by onBackPressed, so failures here are
        // ignored.
        try {
            unregisterReceiver(statusReceiver);
            unregisterReceiver(trafficReceiver);
        } catch (Exception e) {
        }
        serverStatusActivity = null;
        super.onDestroy();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the feedback email request closes the screen, whatever the result code.
        if (requestCode == 1254) {
            finish();
        }
    }
    public void connect_click(View view) {
    }
}
