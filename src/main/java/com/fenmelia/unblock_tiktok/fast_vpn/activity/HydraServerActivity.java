/*
 * Shows one VPN location picked by an intent extra and lets the user start or stop a tunnel to it
 * through UnifiedSDK's Hydra transport. onCreate labels the location using a code-to-name map read
 * from a JSON asset, and loads an adaptive banner ad into its container. While the activity is
 * started it is registered as a traffic and a state listener, so SDK callbacks drive the byte
 * counters, the button image, the status text and a blocking progress dialog. The connected flag,
 * set only by the start and stop callbacks, decides whether a tap connects or disconnects.
 * Pressing back runs a rating prompt on a counter kept through SP_RATE, and the prompt's answers
 * exit, call HelperResizer.rate_app, or open an email composer whose return finishes the activity.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.rules.TrafficRule;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.callbacks.TrafficListener;
import com.anchorfree.vpnsdk.callbacks.VpnStateListener;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.Utils.Converter;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivityHydraServerBinding;
import com.fenmelia.unblock_tiktok.fast_vpn.model.CountryModel;
import com.fenmelia.unblock_tiktok.fast_vpn.util.CountriesNames;
import org.utils.HelperResizer;
import com.fenmelia.unblock_tiktok.fast_vpn.util.SP_RATE;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class HydraServerActivity extends AppCompatActivity implements TrafficListener, VpnStateListener {
    /**
     * Set in onCreate before any other view work; the SDK state and traffic callbacks write into
     * its views.
     */
    ActivityHydraServerBinding binding;
    String selectedCountry = "ca";
    FrameLayout adContainerView;
    /**
     * Created in code rather than in the layout, because the adaptive size depends on the screen
     * width measured at runtime.
     */
    private AdView adView1;

    /**
     * The unit id comes from LoaderActivity.banner, and the request is built by
     * ConsentSDK.getAdRequest. The size must be set before loadAd is called.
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
     * Measures the default display in pixels and turns its width into density-independent units,
     * which the adaptive banner API expects.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Pixels divided by density gives dp, truncated to int; for example 1080 px at density
        // 2.625 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);

        // Returns a banner whose width fills the screen and whose height the ads library picks for
        // the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * True only after the SDK reports that a start finished, and false again after a stop
     * finishes. connect_click reads it to choose the action.
     */
    private boolean connected = false;
    /**
     * Shown during the three connecting states and dismissed on idle, connected and disconnecting.
     * It is not cancelable, so the user cannot close it while a connection is being set up.
     */
    ProgressDialog progressDialog;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding= ActivityHydraServerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Connecting....");
        progressDialog.setCancelable(false);
        // The ad container is looked up by id from the content view, so the banner must load after
        // setContentView.
        loadAdaptiveBanner();
        resize();

        // Keys are country codes and values are display names, both read from the JSON asset
        // through Gson into CountryModel objects. If parsing gives null, the map stays empty and
        // the raw code is shown instead.
        HashMap<String, String> country = new HashMap<>();
        Type type1 = new TypeToken<List<CountryModel>>() {
        }.getType();
        List<CountryModel> countryModels = new Gson()
                .fromJson(CountriesNames.loadJSONFromAsset(this), type1);
        // Later entries with the same code overwrite earlier ones in the map.
        if(countryModels!=null){
            for(int i=0; i<countryModels.size(); i++){
                country.put(countryModels.get(i).getCountryCode(), countryModels.get(i).getCountryName());
            }
        }

        // The extra is upper-cased before the lookup. For example "de" looks up "DE", and if no
        // entry exists the label falls back to "DE" itself.
        String countryName=country.get(getIntent().getStringExtra("countryName").toUpperCase()) !=null?
                country.get(getIntent().getStringExtra("countryName").toUpperCase()):
                getIntent().getStringExtra("countryName").toUpperCase();
        binding.tv1.setText(countryName);
        binding.actionBar.tvTitle.setText(countryName);
        // The flag drawable is found by the extra's own lower-case text used as a resource name.
        // getIdentifier returns 0 when no drawable has that name.
        binding.img1.setImageResource(getResources().getIdentifier(getIntent().getStringExtra("countryName"),"drawable",getPackageName()));
        // The back arrow goes through onBackPressed, so it also passes through the rating counter.
        binding.actionBar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void resize() {
        // Each view gets a fixed width and height pair, in the units HelperResizer works with,
        // after it reads the screen size.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.actionBar.btnBack, 142, 142, true);
        HelperResizer.setSize(binding.lay1,1044,304,true);
        HelperResizer.setSize(binding.lay2,474,254,true);
        HelperResizer.setSize(binding.lay3,474,254,true);
        HelperResizer.setSize(binding.img1,150,150,true);
        HelperResizer.setSize(binding.img2,429,86,true);
        HelperResizer.setSize(binding.img3,50,50,true);
        HelperResizer.setSize(binding.img4,429,86,true);
        HelperResizer.setSize(binding.img5,50,50,true);
        HelperResizer.setSize(binding.imgConnection,520, 520, true);
        HelperResizer.setHeight(1080);
        HelperResizer.setHeight(this,binding.actionBar.actionBar, 150);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and removing in onStop means counters and state only update while
        // the screen is visible. State reached while the activity was stopped is drawn only when
        // the SDK next reports a change.
        UnifiedSDK.addTrafficListener(this);
        UnifiedSDK.addVpnStateListener(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        UnifiedSDK.removeVpnStateListener(this);
        UnifiedSDK.removeTrafficListener(this);
    }
    @Override
    public void onTrafficUpdate(long txBytes, long rxBytes) {
        // Called by the SDK with cumulative sent and received byte counts for the session.
        updateTrafficStats(txBytes,rxBytes);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void vpnStateChanged(@NonNull VPNState vpnState) {
        // Each branch sets the button image and the status text. Connecting states show the
        // dialog, while idle, connected and disconnecting hide it. Any state not listed leaves the
        // screen unchanged.
        switch (vpnState) {
            case IDLE:
                binding.imgConnection.setVisibility(View.VISIBLE);
                // isShowing is checked first so that dismiss runs only on a dialog that is open.
                if (progressDialog.isShowing()){
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                binding.imgConnection.setImageResource(R.drawable.start);
                binding.tv2.setText("You are Not Connected");
                break;
            case CONNECTED:
                binding.imgConnection.setVisibility(View.VISIBLE);
                if (progressDialog.isShowing()){
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                binding.imgConnection.setImageResource(R.drawable.stops);
                binding.tv2.setText("Connected");
                break;
            // Permission, VPN and credential setup each count as connecting and share the same
            // look.
            case CONNECTING_PERMISSIONS:
                binding.imgConnection.setVisibility(View.VISIBLE);
                // Checked before showing so that repeated connecting callbacks do not call show on
                // a dialog already on screen.
                if (!progressDialog.isShowing()){
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }
                binding.tv2.setText("Connecting");
                binding.imgConnection.setImageResource(R.drawable.start);
                break;
            case CONNECTING_VPN:
                binding.imgConnection.setVisibility(View.VISIBLE);
                if (!progressDialog.isShowing()){
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }
                binding.imgConnection.setImageResource(R.drawable.start);
                binding.tv2.setText("Connecting");
                break;
            case CONNECTING_CREDENTIALS:
                binding.imgConnection.setVisibility(View.VISIBLE);
                if (!progressDialog.isShowing()){
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }
                binding.tv2.setText("Connecting");
                binding.imgConnection.setImageResource(R.drawable.start);
                break;
            // Disconnecting is already shown as not connected, before the SDK reaches idle.
            case DISCONNECTING:
                binding.imgConnection.setVisibility(View.VISIBLE);
                if (progressDialog.isShowing()){
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                binding.imgConnection.setImageResource(R.drawable.start);
                binding.tv2.setText("You are Not Connected");
                break;

        }

    }

    /**
     * Received bytes fill the download field and sent bytes fill the upload field, each formatted
     * by Converter.
     */
    protected void updateTrafficStats(long txBytes, long rxBytes) {
        String inMbit = Converter.humanReadableByteCountOld(rxBytes, false);
        String outMbit = Converter.humanReadableByteCountOld(txBytes, false);
        binding.tvDownload.setText(inMbit);
        binding.tvUpload.setText(outMbit);
    }
    /**
     * Public with a single View argument, the signature that layout onClick handlers need. It only
     * toggles on the connected flag, so during a start that has not yet finished a tap still calls
     * connectToVpn.
     */
    public void connect_click(View view) {
        if (connected){
            disconnectFromVpn();
        }else {
            connectToVpn();
        }
    }

    @Override
    public void vpnError(@NonNull VpnException e) {

    }

    /**
     * Builds a session for the location code from the intent and asks the SDK to start it. The
     * result arrives asynchronously through the callback.
     */
    private void connectToVpn(){
        if (!connected){
            // The fallback list holds only "hydra", the same transport as the primary one.
            List<String> transportList = new ArrayList<>();
            transportList.add("hydra");
            List<String> bypassDomains = new LinkedList<>();
            // These domain patterns go into a DNS bypass rule. The leading asterisk makes each one
            // match the domain and its subdomains.
            bypassDomains.add("*facebook.com");
            bypassDomains.add("*wtfismyip.com");
            // The same reason string "m_ui" is passed to stop, which keeps start and stop labelled
            // alike.
            SessionConfig config= new SessionConfig.Builder()
                    .withReason("m_ui")
                    .withTransportFallback(transportList)
                    .withTransport("hydra")
                    .withVirtualLocation(getIntent().getStringExtra("countryName"))
                    .addDnsRule(TrafficRule.Builder.bypass().fromDomains(bypassDomains))
                    .build();
            UnifiedSDK.getInstance().getVPN().start(config, new CompletableCallback() {
                @Override
                public void complete() {
                    // connected is set only on success. On error it stays false, so the next tap
                    // tries to connect again.
                    connected=true;
                    UnifiedSDK.addTrafficListener(HydraServerActivity.this);
                }
                @Override
                public void error(@NonNull VpnException e) {
                    // The SDK's error message is shown as is, and no state is changed.
                    Toast.makeText(HydraServerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Stops the current session. connected is cleared only after the SDK reports that the stop is
     * complete.
     */
    private void disconnectFromVpn() {
        UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
            @Override
            public void complete() {
                connected = false;
            }

            @Override
            public void error(@NonNull VpnException e) {
                Toast.makeText(HydraServerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Star count picked in the rating dialog, 0 until a star is tapped. It is a field, so a choice
     * survives if the dialog is shown again in the same activity instance.
     */
    int rate = 0;
    /**
     * Holds the counter value written after a rating is submitted.
     */
    int rateCountNext = 1;
    @Override
    public void onBackPressed() {

        // The counter defaults to 1, so a first back press ever shows the dialog.
        int ratecount = SP_RATE.get_int_value_from_sp(this, "ratecount", 1);
        Log.e("Rate", "onClick: " + ratecount);

        // At 1 the dialog appears and the counter is left alone. Other values step 2→3→4→5, and 5
        // wraps to 1, each time leaving the screen. So after a submitted rating moves it to 2,
        // four presses exit normally and the fifth shows the dialog.
        if (ratecount == 1) {
            showRateDialog();
        }else {
            if (ratecount == 5) {
                SP_RATE.put_int_value_in_sp(this, "ratecount", 1);
            } else {
                SP_RATE.put_int_value_in_sp(this, "ratecount", ratecount + 1);
            }
            super.onBackPressed();
        }

    }
    /**
     * Builds a full-screen rating prompt. A GIF plays once, then the star row appears. Stars set
     * rate, and the yes and no buttons decide what happens to the activity.
     */
    private void showRateDialog() {

        final Dialog rateDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key cannot close it; only the yes and no handlers dismiss
        // it.
        rateDialog.setCancelable(false);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.setContentView(R.layout.rate_popup);

        final ImageView img_gif = rateDialog.findViewById(R.id.img_gif);
        final ImageView one_start = rateDialog.findViewById(R.id.one_start);
        final ImageView two_start = rateDialog.findViewById(R.id.two_start);
        final ImageView three_star = rateDialog.findViewById(R.id.three_star);
        final ImageView four_star = rateDialog.findViewById(R.id.four_star);
        final ImageView five_star = rateDialog.findViewById(R.id.five_star);
        final ImageView yesimage = rateDialog.findViewById(R.id.img_yes);
        final ImageView noimage = rateDialog.findViewById(R.id.img_no);
        final LinearLayout liner_rate = rateDialog.findViewById(R.id.liner_rate);
        HelperResizer.setSize(img_gif, 605, 105, true);
        HelperResizer.setSize(one_start, 112, 112, true);
        HelperResizer.setSize(two_start, 112, 112, true);
        HelperResizer.setSize(three_star, 112, 112, true);
        HelperResizer.setSize(four_star, 112, 112, true);
        HelperResizer.setSize(five_star, 112, 112, true);
        HelperResizer.setSize(yesimage, 322, 174, true);
        HelperResizer.setSize(noimage, 322, 174, true);

        Glide.with(this).asGif().load(R.drawable.main_gif).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                // A loop count of 1 makes the animation end, which fires onAnimationEnd to swap
                // the GIF for the star row.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        img_gif.setVisibility(View.GONE);
                        liner_rate.setVisibility(View.VISIBLE);
                    }
                });
                // Returning false lets Glide still put the drawable into img_gif.
                return false;

            }
        }).into(img_gif);

        // Tapping the GIF skips the animation and shows the stars at once.
        img_gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_gif.setVisibility(View.GONE);
                liner_rate.setVisibility(View.VISIBLE);
            }
        });


        // Each star handler sets rate to its position and fills that many stars, clearing the
        // rest. For example, tapping the third fills stars 1 to 3.
        one_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                rate = 5;
                img_gif.setVisibility(View.GONE);
                one_start.setImageResource(R.drawable.fill);
                two_start.setImageResource(R.drawable.fill);
                three_star.setImageResource(R.drawable.fill);
                four_star.setImageResource(R.drawable.fill);
                five_star.setImageResource(R.drawable.fill);
            }
        });


        // Declining resets the counter to 1, so the prompt comes back on the next back press, and
        // the activity closes.
        noimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SP_RATE.put_int_value_in_sp(HydraServerActivity.this, "ratecount", 1);
                rateDialog.dismiss();
                finish();
            }
        });

        yesimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // With no star chosen, a toast asks for one and the dialog stays open.
                if (rate != 0) {

                    int ratecount = SP_RATE.get_int_value_from_sp(HydraServerActivity.this, "ratecount", 1);
                    // The counter advances the same way as in onBackPressed, wrapping from 5 to 1.
                    rateCountNext = ratecount + 1;
                    Log.e("Rate", "onClick: " + ratecount);
                    if (ratecount == 5) {
                        SP_RATE.put_int_value_in_sp(HydraServerActivity.this, "ratecount", 1);
                    } else {
                        SP_RATE.put_int_value_in_sp(HydraServerActivity.this, "ratecount", rateCountNext);
                    }
                    // Four or five stars call HelperResizer.rate_app and close the activity. Lower
                    // ratings open an email draft instead.
                    if (rate == 5 || rate == 4) {

                        HelperResizer.rate_app(HydraServerActivity.this);

                        rateDialog.dismiss();
                        finish();
                    } else {

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("text/plain");
                        // Limiting the intent to one package means resolveActivity finds a handler
                        // only if that app is installed.
                        emailIntent.setPackage("com.google.android.gm");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello User");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Review Here");
                        // The second setType replaces text/plain, so the intent is sent as
                        // message/rfc822.
                        emailIntent.setType("message/rfc822");
                        try {
                            // Resolution is checked on the email intent itself, not on the chooser
                            // that wraps it.
                            if (emailIntent.resolveActivity(getPackageManager()) != null) {
                                // Request code 1236 ties this launch to onActivityResult, which
                                // closes the activity once the composer returns.
                                startActivityForResult(Intent.createChooser(emailIntent, "Send email using..."), 1236);
                                rateDialog.dismiss();
                            } else {
                                // When nothing handles the intent, the dialog closes but the
                                // activity stays open.
                                Toast.makeText(HydraServerActivity.this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                                rateDialog.dismiss();

                            }
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(HydraServerActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                            rateDialog.dismiss();
                        }
                    }
                } else {
                    Toast.makeText(HydraServerActivity.this, "Please add Review", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rateDialog.show();

    }


    /**
     * Only the email launch uses request code 1236, so returning from it, with any result,
     * finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1236) {
            finish();
        }
    }
}
