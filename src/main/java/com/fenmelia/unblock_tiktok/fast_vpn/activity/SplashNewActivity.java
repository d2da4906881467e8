/*
 * Shows a full-screen splash, resets the stored daily data usage when the date changes, and asks
 * Google Play Billing for subscriptions so it can record premium status before creating
 * AdsSplashUtils with this activity as its NextTask. In goToMain, the NextTask callback, premium
 * users get every listed ad-unit variable overwritten and unlimited data, the user's country sets
 * several ad flags, and the recovery-country match is saved before BOOKER_MainActivity is opened.
 * When the activity later resumes with the "isFromVpnFinish" preference set to "1", it shows a
 * splash fullscreen ad through AdsLoadUtils and then opens StartScreenActivity and finishes. State
 * passes through static fields on AdsVariable, BOOKER_Functionalities and this class's hasMatch,
 * and through the "bdcPref" preferences file.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivitySplashNewBinding;

import es.dmoral.toasty.Toasty;

import java.util.Date;
import java.util.List;

import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_SpManager;
import org.utils.HelperResizer;
import org.fenvevel.ads_utils.AdsLoadUtils;
import org.fenvevel.ads_utils.AdsSplashUtils;
import org.fenvevel.ads_utils.AdsVariable;
import org.fenvevel.android.client.BOOKER_MainActivity;
import org.fenvevel.inAppBilling.InAppBillingUtils;
import org.utils.Resizer;

public class SplashNewActivity extends AppCompatActivity implements AdsSplashUtils.NextTask {

    public static final String TAG = SplashNewActivity.class.getSimpleName();
    private static int spl = 3000;
    Context context = null;
    int i = 0;
    ActivitySplashNewBinding binding;
    AdsLoadUtils adsLoadUtils;
    AdsSplashUtils adsSplashUtils;
    private long secondsRemaining;
    private BillingClient billingClient;
    private InAppBillingUtils inAppBillingUtils;
    public static String vpn_go_avoid_ads_online = "1";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Static, so its value outlives the activity; goToMain reuses the last stored value when the
     * country code is null.
     */
    public static boolean hasMatch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The in-app billing helper is started on every launch, and the internet-limit flag is
        // cleared each time.
        inAppBillingUtils = new InAppBillingUtils(this);
        inAppBillingUtils.startInCallService();
        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);
        BOOKER_SpManager.initializingSharedPreference(this);
        BOOKER_SpManager.setInternetLimit(false);
        String todayDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        String prevDate = BOOKER_SpManager.getDATE();

        // Same-day relaunches keep the saved usage; the first launch on a new calendar day stores
        // the new date and resets usage to the string "0.0" (0.0 + "" yields "0.0").
        if (!prevDate.equals(todayDate)) {
            Log.e(TAG, "monitorDataUsage: date is being changed.");
            BOOKER_SpManager.saveDateInSp(todayDate);
            BOOKER_SpManager.saveDataUsage(0.0 + "");
        }
        resize();
        context = this;
        FirebaseApp.initializeApp(this);
        // Firebase is initialised first so the messaging instance exists; the completion listener
        // ignores the result, so a failed topic subscription has no effect here.
        FirebaseMessaging.getInstance().subscribeToTopic("Fast_VPN_WiFi_Alex_Morgan")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
        // myEdit writes to the same "bdcPref" file that onResume reads, and it and adsLoadUtils
        // are assigned before checkSubscription starts the billing flow whose callbacks create
        // AdsSplashUtils.
        sharedPreferences = getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        adsLoadUtils = new AdsLoadUtils(context);
        checkSubscription();

        getUIDs();

    }

    /**
     * getheightandwidth runs before any setSize or setMargin call; the numbers are fixed layout
     * values for the splash image, the two loading images and the Lottie view.
     */
    private void resize() {
        Resizer.getheightandwidth(SplashNewActivity.this);

        Resizer.setSize(binding.imvSplashImage, 1046, 1046, true);
        Resizer.setSize(binding.imvLoading, 575, 176, false);
        Resizer.setSize(binding.imvLoadingReal, 151, 35, false);
        Resizer.setSize(binding.lottieAnimView, 640, 640, false);

        Resizer.setMargin(binding.imvSplashImage, 0, 50, 0, 0);
        Resizer.setMargin(binding.imvLoading, 0, 100, 0, 0);
        Resizer.setMargin(binding.imvLoadingReal, 0, 230, 0, 0);
    }

    /**
     * AdsSplashUtils is created only when setup returns OK and the purchase query then returns OK
     * or ERROR; any other setup or query code leaves the splash without a next step from here, and
     * a disconnect is only logged.
     */
    void checkSubscription() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(
                        new PurchasesUpdatedListener() {
                            @Override
                            public void onPurchasesUpdated(@NonNull BillingResult p0, @Nullable List<Purchase> p1) {

                            }
                        }).build();

        // A final local copy lets the anonymous listeners capture this exact client, even if the
        // field is later reassigned.
        final BillingClient finalBillingClient = billingClient;
        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected: splash activity");
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "onBillingSetupFinished: in OK");
                    finalBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (hasPurchasedSubscription(purchases)) {
                                    Log.e(TAG, "onBillingSetupFinished: in OK inside");
                                    // Premium is stored as 1 or 0 before AdsSplashUtils is built,
                                    // so later reads of getPremium, such as in goToMain, see the
                                    // fresh result.
                                    BOOKER_SpManager.setPremium(1);
                                    upgradeUnlimitedData();
                                    Log.e(TAG, "run: premium booked");
                                    adsSplashUtils = new AdsSplashUtils(SplashNewActivity.this, SplashNewActivity.this);
                                    adsSplashUtils.getOnlineIds();
                                } else {
                                    BOOKER_SpManager.setPremium(0);
                                    Log.e(TAG, "run:  non premium booked");
                                    adsSplashUtils = new AdsSplashUtils(SplashNewActivity.this, SplashNewActivity.this);
                                    adsSplashUtils.getOnlineIds();
                                }
                            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
                                Log.e(TAG, "onBillingSetupFinished: in error");
                                adsSplashUtils = new AdsSplashUtils(SplashNewActivity.this, SplashNewActivity.this);
                                adsSplashUtils.getOnlineIds();
                            }
                        }
                    });
                }
            }

        });
    }

    /**
     * Returns true on the first non-null purchase in PURCHASED state; a list of one PENDING and
     * one PURCHASED item gives true, while an empty list or only null and pending items gives
     * false.
     */
    private static boolean hasPurchasedSubscription(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the process-wide static limit; nothing here restores it, so it lasts until the
     * process ends.
     */
    public void upgradeUnlimitedData() {
        BOOKER_Functionalities.DATA_LIMIT = 1e22;
    }

    /**
     * Re-initialises the preference manager before reading premium, then overwrites each listed
     * ad-unit variable with the same "11" value and lifts the data limit.
     */
    private void aduoPremiumNoAds() {
        BOOKER_SpManager.initializingSharedPreference(this);
        if (BOOKER_SpManager.getPremium()) {
            AdsVariable.appLovin_list = "11";
            AdsVariable.appLovin_start = "11";
            AdsVariable.appLovin_connection = "11";
            AdsVariable.appLovin_connection_detail = "11";
            AdsVariable.appLovin_purchase = "11";
            AdsVariable.appLovin_exit = "11";
            AdsVariable.appLovin_preload = "11";
            AdsVariable.appLovin_fullscreen_splash_new = "11";
            AdsVariable.appLovin_fullscreen_connection_back = "11";
            AdsVariable.appLovin_fullscreen_connection = "11";
            AdsVariable.appLovin_fullscreen_connection_list = "11";
            AdsVariable.appOpenMax = "11";
            AdsVariable.appLovin_nativeid_main = "11";
            AdsVariable.appLovin_nativeid_connection = "11";
            upgradeUnlimitedData();

        }
    }

    @Override
    public void goToMain() {

        if (BOOKER_SpManager.getPremium()) {
            aduoPremiumNoAds();
        }

        // Each country list is split by HelperResizer.splitEqually with size 2 and the country
        // code is looked up in the result; an exception during the lookup is swallowed and leaves
        // the flag unchanged.
        String countryCode = HelperResizer.getUserCountry(this);
        List<String> extraBannerCountries = HelperResizer.splitEqually(AdsVariable.colorfulldaycnlstExtrabannerShow, 2);
        try {
            if (extraBannerCountries.contains(countryCode)) {
                AdsVariable.isExtraCountryShow = true;
            } else {
                AdsVariable.isExtraCountryShow = false;
            }
        } catch (Exception e) {


        }

        List<String> oneMinActionCountries = HelperResizer.splitEqually(AdsVariable.colorfulldaycnlstoneminaction, 2);
        try {
            if (oneMinActionCountries.contains(countryCode)) {
                // The gap is changed only on a match; for other countries it keeps whatever value
                // it already holds.
                AdsVariable.ads_CountGap = 5000l;
            }
        } catch (Exception exception) {

        }


        List<String> backActionCountries = HelperResizer.splitEqually(AdsVariable.colorfulldaycnlstbackaction, 2);
        try {
            if (backActionCountries.contains(countryCode)) {
                AdsVariable.connection_list_avoid_continue_ads_online = "0";
                AdsVariable.connection_continue_ads_online = "0";
            }
        } catch (Exception xception) {
            xception.printStackTrace();
        }
        // This lookup decides the needconnect extra: a match stores true in "bdcPref" and calls
        // callVPN(true); no match or a null country calls callVPN(false).
        List<String> recoverCountries = HelperResizer.splitEqually(AdsVariable.recoverconlist, 2);
        if (countryCode != null) {
            try {
                hasMatch = recoverCountries.contains(countryCode);
            } catch (Exception ex) {

            }

            if (hasMatch) {
                try {
                    myEdit.putBoolean("hasMatch", true).commit();
                } catch (Exception ex) {

                }
                callVPN(true);
            } else {
                try {
                    myEdit.putBoolean("hasMatch", false).commit();
                } catch (Exception ex) {

                }
                callVPN(false);
            }
        } else {
            try {
                // With no country code, the static hasMatch from earlier is saved as it stands; it
                // is false unless set in this process.
                myEdit.putBoolean("hasMatch", hasMatch).commit();
            } catch (Exception ex) {

            }
            callVPN(false);
        }


    }

    /**
     * When a VPN is already up and a time-limit handler exists, all its pending callbacks are
     * removed and the timer restarted; without a handler nothing is restarted.
     */
    public void callVPN(boolean needconnect) {

        if (checkVPNStatus()) {
            if (BOOKER_Functionalities.handlerTimeLimit != null) {
                BOOKER_Functionalities.handlerTimeLimit.removeCallbacksAndMessages(null);
                BOOKER_Functionalities.handlerTimeLimit = null;
                BOOKER_Functionalities.startTimer(this);
            }
        }

        // Request code 100 and the "from" and "needconnect" extras go to BOOKER_MainActivity; this
        // activity stays open, so onResume runs when it is shown again.
        startActivityForResult(new Intent(SplashNewActivity.this, BOOKER_MainActivity.class).putExtra("from", "SplashActivity").putExtra("needconnect", needconnect), 100);
    }

    /**
     * Uses the older NetworkInfo API for the VPN transport; a missing entry counts as not
     * connected, and connecting also counts as up.
     */
    private Boolean checkVPNStatus() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo vpnInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return vpnInfo != null && vpnInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is reset to "0" and committed before moving on, so a later resume does not run
        // the ad and navigation again; any exception here is ignored and the splash stays.
        try {
            SharedPreferences sharedPrefs = SplashNewActivity.this.getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
            String isFromVpnFinish = sharedPrefs.getString("isFromVpnFinish", "0");
            if (isFromVpnFinish.equalsIgnoreCase("1")) {
                sharedPrefs.edit().putString("isFromVpnFinish", "0").commit();


                myEdit.putBoolean("isFirstUser", true);
                myEdit.commit();

                nextafterV();

            }

        } catch (Exception ex) {
        }

    }

    private void nextafterV() {
        goAfterMain();
    }

    private void getUIDs() {
        // Runs on a background thread because getAdvertisingIdInfo blocks and cannot be called on
        // the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(SplashNewActivity.this);
                    final String id = adInfo != null ? adInfo.getId() : null;
                    Log.i("UIDMY", id);

                } catch (Exception ex) {
                    // Toasts must be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toasty.error(context, "error occurred", Toasty.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }




    private void goAfterMain() {
        // Both the shown-ad and failed-load callbacks lead to nextactivity, so the splash moves on
        // whether or not the ad appears.
        secondsRemaining = 0;

            Log.d(TAG, "goAfterMain: appLovin_fullscreen_splash_new " + AdsVariable.appLovin_fullscreen_splash_new);

            adsLoadUtils.callMaxFullscreenSplash(AdsVariable.appLovin_fullscreen_splash_new, this, new AdsLoadUtils.FullscreenAds() {
                @Override
                public void nextActivity() {
                    nextactivity();
                }

                @Override
                public void loadToFail() {
                    nextactivity();
                }
            });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Marks consent as done in the "consentpreff" file; isConsentDone reads the same key and
     * reports false until this has run.
     */
    void setPref() {
        SharedPreferences.Editor editor = getSharedPreferences("consentpreff", MODE_PRIVATE).edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    boolean isConsentDone() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    /**
     * The start is posted to the UI thread, because the ad callbacks may arrive on another thread,
     * while finish() is called at once on the calling thread.
     */
    private void nextactivity() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (AdsVariable.start_call.equalsIgnoreCase("0")) {
                    startActivity(new Intent(SplashNewActivity.this, StartScreenActivity.class));
                } else {
                    startActivity(new Intent(SplashNewActivity.this, StartScreenActivity.class));
                }

            }
        });
        finish();
    }
}
