/*
 * Shows a searchable list of VPN locations and returns the chosen server to the caller as JSON.
 * onCreate binds the views, starts a banner ad, then builds the list and hands it to
 * CountryServerAdapter. The list is one labelled random server on top, followed by the unique
 * countries from dbHelper. Typing filters the adapter. Tapping the top entry returns at once,
 * while tapping a country opens SelectPlaceActivity and passes back whatever it returns. Results
 * travel under request and result code 456, with the JSON in the "data" extra.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.adapter.CountryServerAdapter;
import com.fenmelia.unblock_tiktok.fast_vpn.model.Server;
import org.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryActivity extends BaseActivity {
    /**
     * Holds the live instance from onCreate until onBackPressed clears it.
     */
    public static SelectCountryActivity countryActivity = null;
    RecyclerView rv_state;
    LinearLayout lay_error;
    ImageView btnBack, btnSearch;
    Context context;
    LinearLayout actionBar;
    private List<Server> countryList;
    private CountryServerAdapter serverListAdapter;
    private EditText edCountry;
    LinearLayout laySearch;
    LinearLayout layBack;
    TextView tv_title;
    String TAG = "SelectCountryActivity";
    FrameLayout adContainerView;
    private AdView adView1;

    /**
     * The size is set before loadAd, which the adaptive banner needs. The request passed is the
     * one ConsentSDK.getAdRequest builds.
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
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to a density-independent width, which the adaptive banner size call
        // takes. For example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        context = SelectCountryActivity.this;
        countryActivity = SelectCountryActivity.this;
        loadAdaptiveBanner();
        find();
        click();

        lay_error.setVisibility(View.GONE);


        countryList = new ArrayList<>();
        Server randomServer = getRandomServer();
        // This label is how setAdapter's listener recognises the entry, so it must match the
        // string checked there exactly.
        randomServer.setPosStr("Best Server Performance");
        countryList.add(randomServer);
        // The countries are appended after the random server, so the random server always sits at
        // position 0.
        countryList.addAll(dbHelper.getUniqueCountries());
        setAdapter();

    }

    private void click() {
        layBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // Disabling the view for one second ignores repeated taps while the screen closes.
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 1000);

            }
        });


        edCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs only when the adapter and a non-empty list exist; otherwise each
                // edit shows an "Empty List" toast. Since onCreate always adds the random server,
                // the list is non-empty once built.
                if (serverListAdapter != null && countryList != null && countryList.size() != 0) {
                    try {
                        // The query is lowercased before it reaches the adapter's filter. Any
                        // exception thrown while filtering is caught and ignored, so typing
                        // continues.
                        String text = edCountry.getText().toString().toLowerCase();
                        serverListAdapter.getFilter().filter(text);

                    } catch (Exception e) {
                    }

                } else {
                    Toast.makeText(context, "Empty List", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    private void setAdapter() {
        serverListAdapter = new CountryServerAdapter(SelectCountryActivity.this, countryList, 1, new CountryServerAdapter.onServerListener() {
            @Override
            public void onClick_Items(Server server, int pos, int size) {
                // Only clicks reported with size 1 are acted on; other values do nothing.
                if (size == 1) {
                    // Position 0 plus the label identifies the random server. It is serialised
                    // with Gson and returned straight to the caller under result code 456.
                    if (pos == 0 && server.getPosStr() != null && server.getPosStr().equals("Best Server Performance")) {
                        Gson gson = new Gson();
                        Log.e(TAG, "onClick_Items: " + gson.toJson(server));
                        setResult(456, new Intent().putExtra("data", gson.toJson(server)));
                        finish();
                    } else {
                        dbHelper.getServersByCountryCode(server.getCountryShort());
                        // Any other entry opens the place picker for its short country code with
                        // request code 456; the answer arrives in onActivityResult.
                        startActivityForResult(new Intent(context, SelectPlaceActivity.class)
                                .putExtra("place",server.getCountryShort()), 456);
                    }
                }
            }
        });
        rv_state.setAdapter(serverListAdapter);
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    private void find() {
        lay_error = findViewById(R.id.lay_error);
        rv_state = findViewById(R.id.rv_state);

        edCountry = findViewById(R.id.edCountry);
        actionBar = findViewById(R.id.actionBar);
        btnBack = findViewById(R.id.btnBack);
        layBack = findViewById(R.id.layBack);
        laySearch = findViewById(R.id.laySearch);
        btnSearch = findViewById(R.id.btnSearch);
        tv_title = findViewById(R.id.tv_title);

        tv_title.setText("Select Location");
        rv_state.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        HelperResizer.getheightandwidth(context);

        HelperResizer.setSize(btnBack, 142, 142, true);
        HelperResizer.setSize(laySearch, 1004, 229, true);
        HelperResizer.setSize(btnSearch, 50, 50, true);
        HelperResizer.setHeight(1080);
        HelperResizer.setHeight(context, actionBar, 150);


    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing and clears the static handle, so it does not point
        // at a closed screen.
        hideKeyboard(SelectCountryActivity.this);
        countryActivity = null;
        finish();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a fresh unattached View is used instead; its window token is null.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries code 456 from the place picker is passed back; a cancelled or
        // other result leaves this screen open. The "data" string is forwarded unchanged, so the
        // caller gets the same extra whichever path picked the server.
        if (requestCode == 456 && resultCode == 456) {
            String response = data.getStringExtra("data");
            setResult(456, new Intent().putExtra("data", response));
            finish();
        }
    }
}
