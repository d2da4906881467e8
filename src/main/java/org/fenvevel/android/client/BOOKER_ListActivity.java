/*
 * Shows the server list held in BOOKER_MainActivity.arrayList and turns a tap on one entry into a
 * stored server key and an activity result for the caller. The list is shared by reference, so the
 * entry this screen puts at index 0 also changes the caller's list. A tap arrives in clickedItem,
 * which makes sure VPN permission is granted, picks one host at random and rebuilds the entry.
 * clickPermissionGranted then saves the fields, applies the daily data-limit check and finishes
 * with a result code. Permission prompts resume the flow through onActivityResult under request
 * codes 1 and 2, and a banner ad is rebuilt on each resume.
 */
package org.fenvevel.android.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdSize;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.apache.cordova.CordovaActivity;
import org.fenvevel.BOOKER_AppMonitor;
import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.adapters.ServerListRVAdapterFinal;
import org.fenvevel.ads_utils.AdsVariable;
import org.fenvevel.android.client.databinding.ActivityRegionSelectorBinding;
import org.fenvevel.interfaces.NavItemClickListener;
import org.utils.Resizer;

public class BOOKER_ListActivity extends CordovaActivity implements NavItemClickListener, MaxAdViewAdListener {
    public Context context = null;
    private final String firstString = "Auto select server ";
    /**
     * Read from the static BOOKER_MainActivity.arrOfStr when the activity object is built, so
     * later reassignments of that field are not seen here.
     */
    private final String[] serversArrayList = BOOKER_MainActivity.arrOfStr;
    private ArrayList<String> serverList;
    private final String fastString = "Select Fastest Server";
    String newServerName, sName;
    String[] arrStr = new String[0];

    /**
     * Set true in onCreate and false in onDestroy; being static, it is shared by every instance of
     * this screen.
     */
    public static boolean isRunning = false;

    /**
     * Today's date as yyyy-MM-dd, fixed once in onCreate; the refresh button compares the stored
     * usage date against it.
     */
    String currentDate;
    /**
     * Static, so it can be reached without an instance; it is rebuilt in each onCreate and set to
     * null in onDestroy.
     */
    static ProgressDialog connectingProgressDialog;

    /**
     * Holds the entry tapped while VPN permission was still missing, so onActivityResult can
     * replay the tap under request code 1.
     */
    private String recyclerClickItemResult = null;

    private ActivityRegionSelectorBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegionSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BOOKER_SpManager.initializingSharedPreference(this);

        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);
        currentDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();

        this.context = this;

        isRunning = true;
        BOOKER_AppMonitor.checkAppIsKilled();


        BOOKER_SpManager.initializingSharedPreference(this);
        BOOKER_ListActivity.connectingProgressDialog = new ProgressDialog(this);
        BOOKER_ListActivity.connectingProgressDialog.setCanceledOnTouchOutside(false);
        BOOKER_ListActivity.connectingProgressDialog.setCancelable(false);
        // Aliases the shared list rather than copying it, so doRecyclerViewOperations edits
        // BOOKER_MainActivity.arrayList itself.
        serverList = BOOKER_MainActivity.arrayList;
        doRecyclerViewOperations();
        for(String server : BOOKER_MainActivity.arrayList){
            Log.d(TAG, "onCreate: BOOKER_MainActivity "+server);
        }
        binding.layAppBar.getRoot().findViewById(R.id.main_Back).setOnClickListener(view -> onBackPressed());
        setSize();
        // Opens BOOKER_PurchaseActivity with a case extra. Premium users get 3. Non-premium users
        // get 2 if the stored usage date is today and usage is at or above DATA_LIMIT, and
        // disconnected is then called. Other non-premium users get 1. Double.parseDouble throws if
        // the stored usage is not numeric.
        binding.layAppBar.imvRefresh.setOnClickListener(v -> {
            BOOKER_SpManager.initializingSharedPreference(this);
            if (BOOKER_SpManager.getPremium() == false) {
                if (BOOKER_SpManager.getDATE().equals(currentDate) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                    safedk_BOOKER_ListActivity_startActivity_0629547a26808b9d65185fa03c427b22(BOOKER_ListActivity.this, new Intent(BOOKER_ListActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 2));
                    Log.e(TAG, "onClick: startActivity 2");
                    BOOKER_Functionalities.disconnected();
                } else {
                    safedk_BOOKER_ListActivity_startActivity_0629547a26808b9d65185fa03c427b22(BOOKER_ListActivity.this, new Intent(BOOKER_ListActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1));
                    Log.e(TAG, "onClick: startActivity 1");
                }
            } else {
                safedk_BOOKER_ListActivity_startActivity_0629547a26808b9d65185fa03c427b22(BOOKER_ListActivity.this, new Intent(BOOKER_ListActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 3));
            }
        });
    }

    /**
     * Attaches the adapter, then rewrites index 0 of the shared list: the first entry is dropped
     * and "Random Server" takes its place. For example, [X, S1, S2] becomes [Random Server, S1,
     * S2], and an empty list becomes [Random Server].
     */
    private void doRecyclerViewOperations() {
        binding.serverRecycle.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ServerListRVAdapterFinal serverListAdapter = new ServerListRVAdapterFinal(this);
        binding.serverRecycle.setLayoutManager(linearLayoutManager);
        binding.serverRecycle.setAdapter(serverListAdapter);

        if (serverList.size() > 0) {
            serverList.remove(0);
        }
        serverList.add(0, "Random Server");
        serverListAdapter.notifyItemInserted(0);
    }


    private ArrayList<String> returnListItems() {
        ArrayList<String> listItems = new ArrayList<>();
        listItems.add(0, "Auto select server");
        return listItems;
    }




    /**
     * Asks for the VPN permission if needed;
     * returns true when it is already granted.
     **/

    private  boolean checkOnClickPermission(){

        // VpnService.prepare returns null once the user has granted this app VPN rights; otherwise
        // it returns the consent intent to show.
        Intent intent = VpnService.prepare(context);

        if (intent != null){

            // Request code 2 makes onActivityResult call clickPermissionGranted, which reads
            // newServerName, so that field must be set before this runs.
            safedk_BOOKER_ListActivity_startActivityForResult_c4b648107bac1ec1c7fa6d47e69c0f01(BOOKER_ListActivity.this, intent, 2);
            return false;
        }else {
            return true;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from checkOnClickPermission and continues with the server already
        // chosen in newServerName.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                clickPermissionGranted();
            }
        }
        // Request code 1 comes from checkVpnPermission and replays the whole tap, including a new
        // random host choice.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (recyclerClickItemResult != null) {
                    clickedItem(recyclerClickItemResult);
                }
                recyclerClickItemResult = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen swaps in a fresh banner instead of
        // keeping the previous one.
        initAppLovinBanner();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (maxAdView != null) maxAdView.destroy();
        // Drops the static dialog reference so it does not outlive this activity.
        connectingProgressDialog = null;
        isRunning = false;
    }

    private void initAppLovinBanner() {
        Log.d("TAGBanner", ": " + AdsVariable.appLovin_list);
        // The banner of an earlier resume is taken out and destroyed before a new one replaces it.
        if (maxAdView != null) {
            ((ViewGroup) findViewById(R.id.containerAppLovinBanner)).removeView(maxAdView);
            maxAdView.destroy();
        }
        // The ad unit id is read from AdsVariable.appLovin_list each time, so a changed value
        // takes effect on the next resume.
        maxAdView = new MaxAdView(AdsVariable.appLovin_list, this);
        maxAdView.setListener(this);

        // The banner height comes from the _50sdp dimension resource; its width fills the
        // container.
        int height = getResources().getDimensionPixelSize(R.dimen._50sdp);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        maxAdView.setLayoutParams(params);

        ((ViewGroup) findViewById(R.id.containerAppLovinBanner)).addView(maxAdView);

        maxAdView.loadAd();
    }

    private FrameLayout adContainerView;
    private MaxAdView maxAdView;
    /**
     * Converts the screen width from pixels to density-independent units before asking for an
     * anchored adaptive banner size. For example, 1080 pixels at density 2.75 gives an ad width of
     * 392.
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
    /**
     * Expects newServerName in the form host$f2$f1$f0, as built by clickedItem; with fewer than
     * four $-separated parts, the indexing below throws.
     */
    private void clickPermissionGranted(){
                Log.e(TAG, "onBindViewHolder clickedItem : " + newServerName);
                sName = newServerName;
            // For example, "h1$C$B$A" splits into [h1, C, B, A], which is stored as the full key
            // in that order.
            String[] content_server_list = sName.trim().split("\\$");
            for (int i = 0; i < content_server_list.length; i++){
                Log.d("TAGList", ": "+content_server_list[0]);
                BOOKER_SpManager.saveFullKeyInSp(content_server_list[0],content_server_list[1],
                        content_server_list[2],content_server_list[3]);
            }

                String CDates = DateFormat.format("yyyy-MM-dd", new Date()).toString();
                Log.d(TAG, "Date Current: " + CDates);
                // The limit applies only when the stored usage date is today and the parsed usage
                // is at or above DATA_LIMIT. A non-premium user is then sent to purchase with case
                // 2 and disconnected, and no result is set. A premium user past the limit gets
                // neither a purchase screen nor a result.
                if (BOOKER_SpManager.getDATE().equals(CDates) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                    if (BOOKER_SpManager.getPremium() == false) {
                        if (BOOKER_SpManager.getDATE().equals(CDates) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) >= BOOKER_Functionalities.DATA_LIMIT) {
                            safedk_BOOKER_ListActivity_startActivity_0629547a26808b9d65185fa03c427b22(BOOKER_ListActivity.this, new Intent(BOOKER_ListActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 2));
                            Log.e(TAG, "onClick: startActivity 2");
                            BOOKER_Functionalities.disconnected();
                        } else {
                            safedk_BOOKER_ListActivity_startActivity_0629547a26808b9d65185fa03c427b22(BOOKER_ListActivity.this, new Intent(BOOKER_ListActivity.this, BOOKER_PurchaseActivity.class).putExtra("case", 1));
                            Log.e(TAG, "onClick: startActivity 1");
                        }
                    }
            } else {
                    Log.d(TAG, "clickPermissionGranted: " + BOOKER_SpManager.getKey());
                    Log.d(TAG, "clickPermissionGranted: " + sName);
                    // If the stored key is part of the chosen entry and a VPN is up, result 7000
                    // is returned without saving. In the other cases the entry is saved as the key
                    // and result 14 is returned. Either way, the entry travels back as the action
                    // string of the result intent.
                    if (sName.contains(BOOKER_SpManager.getKey())) {
                        if (checkVPNStatus(BOOKER_ListActivity.this)) {
                            this.setResult(7000, new Intent(sName));
                            finish();
                        } else {
                            this.setResult(14, new Intent(sName));
                            BOOKER_SpManager.saveKeyInSp(sName);
                            Log.d(TAG, "clickedItem:111 " + sName);
                            finish();
                        }
                    } else {
                        this.setResult(14, new Intent(sName));
                        BOOKER_SpManager.saveKeyInSp(sName);
                        Log.d(TAG, "clickedItem:111 " + sName);
                        finish();
                    }
                }
    }

    /**
     * Asks ConnectivityManager for the VPN network type and treats connected or still connecting
     * as active; a null context or missing VPN network info gives false.
     */
    public static Boolean checkVPNStatus(Context context) {
        Boolean status = false;
        if (context != null) {
            NetworkInfo vpnInfo = ((ConnectivityManager) (context).getSystemService(Context.CONNECTIVITY_SERVICE)).
                    getNetworkInfo(ConnectivityManager.TYPE_VPN);
            status = vpnInfo != null && vpnInfo.isConnectedOrConnecting();
        }
        return status;
    }

    /**
     * Does the same prepare check as checkOnClickPermission but with request code 1, so a grant
     * resumes at clickedItem instead of at clickPermissionGranted.
     */
    private boolean checkVpnPermission() {
        Intent intent = VpnService.prepare(context);
        if (intent != null) {
            safedk_BOOKER_ListActivity_startActivityForResult_c4b648107bac1ec1c7fa6d47e69c0f01(BOOKER_ListActivity.this, intent, 1);
            return false;
        }
        return true;
    }

    /**
     * Expects a $-separated entry with at least four fields, the fourth holding '#'-separated
     * hosts. For "A$B$C$h1#h2", h1 or h2 is chosen at random and the fields are joined in reverse,
     * giving for example "h2$C$B$A".
     */
    @Override
    public void clickedItem(String result) {
        if (!checkVpnPermission()) {
            recyclerClickItemResult = result;
            return;
        }
            Log.d("TAGOnClick"," In Activity : " + result);
            String[] fields = result.split("\\$");
            String[] allHosts = fields[3].split("#");
            int randomIndex = new Random().nextInt(allHosts.length);
            newServerName = allHosts[randomIndex]+"$"+fields[2]+"$"+fields[1]+"$"+fields[0];

            if (!checkOnClickPermission()){
                return;
            }else {
                Log.d(TAG, "clickedItem: new server name is "+newServerName);
                clickPermissionGranted();
            }

    }

    /**
     * Sets the app bar title, sizes the back and refresh icons through Resizer, and insets them by
     * 50 from the left and right edges respectively.
     */
    private void setSize() {

        Resizer.getheightandwidth(this);
        Resizer.setHeight(this,binding.layAppBar.getRoot(), 150);
        Resizer.setSize(binding.layAppBar.getRoot().findViewById(R.id.main_Back), 57, 57, true);
        Resizer.setSize(binding.layAppBar.getRoot().findViewById(R.id.imvRefresh), 132, 132, true);
        TextView txt = binding.layAppBar.getRoot().findViewById(R.id.txtTitleBar);
        txt.setText("Server Location");
        Resizer.setMargin(binding.layAppBar.getRoot().findViewById(R.id.main_Back),50, 0, 0, 0);
        Resizer.setMargin(binding.layAppBar.getRoot().findViewById(R.id.imvRefresh), 0, 0, 50, 0);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Returns silently on a null intent; otherwise passes the intent to
     * BrandSafetyUtils.detectAdClick before starting it for a result. The startActivity wrapper
     * below follows the same steps.
     */
    public static void safedk_BOOKER_ListActivity_startActivityForResult_c4b648107bac1ec1c7fa6d47e69c0f01(BOOKER_ListActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/android/client/BOOKER_ListActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "org.apache.cordova");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void safedk_BOOKER_ListActivity_startActivity_0629547a26808b9d65185fa03c427b22(BOOKER_ListActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/fenvevel/android/client/BOOKER_ListActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "org.apache.cordova");
        activity.startActivity(intent);
    }

    /**
     * Reports each touch to DetectTouchUtils before normal dispatch and leaves the return value
     * unchanged.
     */
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("org.apache.cordova", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The banner listener callbacks are empty, so loads, clicks, expansions and failures cause no
     * reaction in this screen.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

}
