/*
 * Shows a two-page server picker. A ViewPager holds two HydraServerFragment pages, typed 1 and 2,
 * built from the same country JSON asset, and two tab buttons whose backgrounds follow the
 * selected page. An adaptive banner ad loads into a container in the layout. setCountrySelection
 * serializes the chosen Country with Gson and returns it, with its type, as the RESULT_OK result
 * before finishing. The back control instead finishes with RESULT_CANCELED. onCreate must run
 * first, because it sets the binding and context that the other methods use.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.anchorfree.partner.api.data.Country;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.FRag.HydraServerFragment;
import com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.adapter.MyPagerAdapter;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.HydraServerActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.LoaderActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivityHydraServerListBinding;
import com.fenmelia.unblock_tiktok.fast_vpn.util.CountriesNames;
import org.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class HydraServerListActivity extends AppCompatActivity {
    Context context;
    ActivityHydraServerListBinding serverListBinding;
    FrameLayout adContainerView;
    private AdView adView1;

    /**
     * Builds the banner in code rather than in the layout. The ad unit id comes from the static
     * LoaderActivity.banner, and the request comes from ConsentSDK. The unit id and size are both
     * set before loadAd, which AdMob requires for a load.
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
     * Turns the display width from pixels into dp, which the adaptive banner API expects. For
     * example, 1080 px at density 2.75 gives 392.7, truncated to a width of 392.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serverListBinding = ActivityHydraServerListBinding.inflate(getLayoutInflater());
        setContentView(serverListBinding.getRoot());
        context = HydraServerListActivity.this;
        serverListBinding.tvTitle.setText("Choose Server");
        resize();
        // Runs after setContentView, because loadAdaptiveBanner looks up ad_view_container in the
        // inflated layout.
        loadAdaptiveBanner();
        List<Fragment> list = new ArrayList<>();
        String json = CountriesNames.loadJSONFromAsset(this);
        // Both pages get the same JSON string, so the asset is read only once. The first argument,
        // 1 or 2, is the type that tells the pages apart.
        list.add(HydraServerFragment.newInstance(1, json));
        list.add(HydraServerFragment.newInstance(2, json));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), context, list);
        serverListBinding.viewPager.setAdapter(adapter);
        // The backgrounds are set here by hand, because onPageSelected does not fire for the
        // starting page. They must stay matched to the page 0 state in onPageSelected.
        serverListBinding.viewPager.setCurrentItem(0);
        serverListBinding.btn1.setBackground(getResources().getDrawable(R.drawable.free_server_press));
        serverListBinding.btn2.setBackground(getResources().getDrawable(R.drawable.vip_server_unpress));
        // A limit of list.size(), which is 2, keeps both fragments alive when the user swipes
        // between them.
        serverListBinding.viewPager.setOffscreenPageLimit(list.size());

        serverListBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the second page, which holds while the
                // pager has exactly two fragments.
                if (position == 0) {
                    serverListBinding.btn1.setBackground(getResources().getDrawable(R.drawable.free_server_press));
                    serverListBinding.btn2.setBackground(getResources().getDrawable(R.drawable.vip_server_unpress));
                } else {
                    serverListBinding.btn2.setBackground(getResources().getDrawable(R.drawable.vip_server_press));
                    serverListBinding.btn1.setBackground(getResources().getDrawable(R.drawable.free_server_unpress));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        serverListBinding.layBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel result is set before finishing, so the caller can tell a back press
                // apart from a selection.
                setResult(RESULT_CANCELED);
                onBackPressed();
            }
        });
        serverListBinding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // btn1 and btn2 map straight to pages 0 and 1. Changing the page fires
                // onPageSelected, which then swaps the backgrounds.
                if (serverListBinding.viewPager.getAdapter() != null)
                    serverListBinding.viewPager.setCurrentItem(0);
            }
        });
        serverListBinding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serverListBinding.viewPager.getAdapter() != null)
                    serverListBinding.viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * HelperResizer.getheightandwidth is called with this activity before any setSize or setHeight
     * call.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(serverListBinding.btnBack1, 142, 142, true);
        HelperResizer.setSize(serverListBinding.tvTitle, 730, 150, true);
        HelperResizer.setSize(serverListBinding.btnDone, 730, 150, true);
        HelperResizer.setSize(serverListBinding.btn1, 524, 204, true);
        HelperResizer.setSize(serverListBinding.btn2, 524, 204, true);
        HelperResizer.setHeight(this, serverListBinding.actionBar, 150);
    }

    /**
     * This only finishes the activity, so whatever result was last passed to setResult is the one
     * delivered.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The Intent naming HydraServerActivity is never started here; it only carries the result
     * data. Callers read the JSON Country under "countryName" and the int type under "type".
     * setResult runs before onBackPressed, so RESULT_OK is delivered.
     */
    public void setCountrySelection(int type, Country country) {
        Intent intent = new Intent(context, HydraServerActivity.class);
        intent.putExtra("countryName", new Gson().toJson(country));
        intent.putExtra("type", type);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
