/*
 * Shows a subscription plans screen with four plan buttons, their prices, and a message chosen
 * from launch extras and stored data usage. Most billing goes through an IapConnector: once its
 * connection flag turns true the activity queries purchases, and the listener's restore, purchase
 * and price callbacks record the purchase, store a plan number from 1 to 4, highlight the matching
 * plan and fill the price labels. Tapping a plan checks the network and the stored plan number,
 * then shows a confirm dialog; its OK reaches onOkayClicked, which subscribes or upgrades
 * depending on isSub. A second path uses BillingClient directly to set the stored premium flag,
 * and establishConnection and the methods after it need billingClient to have been assigned by
 * restorePurchases first. State is shared through BOOKER_SpManager preferences, which updateLayout
 * and onResume read to choose the visible buttons and text.
 */
package org.fenvevel;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.aemerse.iap.SubscriptionServiceListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.fenvevel.adapters.ProductDetailsAdapter;
import org.fenvevel.ads_utils.AdsVariable;
import org.fenvevel.android.client.R;
import org.fenvevel.android.client.databinding.ActivityBookerPurchaseBinding;
import org.fenvevel.inAppBilling.InAppBillingUtils;
import org.fenvevel.inAppBilling.InAppUtilsjava;
import org.fenvevel.interfaces.RecycleViewInterface;
import org.utils.CurrencyFormatter;
import org.utils.DialogUtilPurchaseUpgrade;
import org.utils.Resizer;

public class BOOKER_PurchaseActivity extends AppCompatActivity implements RecycleViewInterface, DialogUtilPurchaseUpgrade.OnDialogFragmentClickListener {
    public static final String TAG = "BOOKER_PurchaseActivity";
    private BOOKER_SpManager perfs;
    /**
     * Assigned only in restorePurchases; establishConnection, showProducts, launchPurchaseFlow and
     * verifySubPurchase all dereference it, so restorePurchases has to run before any of them.
     */
    private BillingClient billingClient;
    private ActivityBookerPurchaseBinding binding;
    InAppUtilsjava inAppUtilsjava;
    InAppBillingUtils inAppBillingUtils;
    FrameLayout adContainerView;
    AppCompatActivity activity;
    String currentDate;
    /**
     * Most recent purchase reported by the restore or purchase callback; onOkayClicked passes it
     * on so an upgrade can refer to the existing subscription.
     */
    DataWrappers.PurchaseInfo purchaseInfos;

    Handler handler;

    /**
     * Becomes true when a restored or purchased product id matches one of the four plan cases, and
     * then chooses an upgrade over a fresh subscribe in purchaseWithParameter.
     */
    Boolean isSub = false;

    /**
     * Filled by showProducts two seconds after its query returns and indexed by position in
     * onItemClick.
     */
    ArrayList<ProductDetails> productDetailsArrayList;

    ProductDetailsAdapter adapter;

    ProgressBar progressBar;

    /**
     * Holds the last confirm dialog shown; each plan button replaces it with a new instance.
     */
    DialogUtilPurchaseUpgrade generalDialogFragment;

    /**
     * Obtained from InAppUtilsjava in onCreate and released in onDestroy; the subscription
     * listener registered on it drives all plan highlighting.
     */
    IapConnector iapConnector;

    /**
     * Runs only when the stored premium flag is true, and then overwrites all fourteen AdsVariable
     * ad fields listed here with the same fixed value "11". When the flag is false nothing is
     * touched, so values written by an earlier call stay in place.
     */
    private void aduoPremiumNoAds() {
        // Preferences are initialised again here because this method is also called from billing
        // callbacks and onResume, and getPremium reads through them.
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

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as content before setSize, because setSize reads
        // its views.
        binding = ActivityBookerPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        handler = new Handler();
        activity = this;
        inAppBillingUtils = new InAppBillingUtils(this);
        // Initialised before any listener can run, because later callbacks and click handlers read
        // and write BOOKER_SpManager values.
        BOOKER_SpManager.initializingSharedPreference(this);

        binding.btnDone.setOnClickListener(v -> finish());

        Resizer.setFullScreen(this);
        Resizer.setLayoutFullScreen(this);
        // Sets the initial visibility of Done and refresh from the stored premium flag; onResume
        // may override it again.
        updateLayout();
        // Refresh opens the connection screen and closes this one, so back navigation does not
        // return here.
        binding.layAppBar.imvRefresh.setOnClickListener(v -> {
            startActivity(new Intent(this, BOOKER_ConnectionActivity.class));
            finish();
        });
        binding.layAppBar.mainBack.setOnClickListener(v -> finish());
        inAppUtilsjava = new InAppUtilsjava();
        iapConnector = inAppUtilsjava.getIapConnector(getApplicationContext());
        // Each time the connector's connection flag becomes true, existing purchases are queried
        // again; a false value does nothing.
        inAppUtilsjava.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    iapConnector.callQueryPurchases();
                }
            }
        });
        // All four plan buttons start unselected so that only a plan confirmed by a restore or
        // purchase callback ends up highlighted.
        binding.btnMonth.setSelected(false);
        binding.btnWeek.setSelected(false);
        binding.btnYear.setSelected(false);
        binding.btn3Month.setSelected(false);

        // The saved subscription state is reset to false on every create and set back to true only
        // by the restore or purchase callbacks below.
        inAppBillingUtils.saveSubscriptionState(false);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
                purchaseInfos = purchaseInfo;
                String purchaseToken = purchaseInfo.getPurchaseToken();

                inAppBillingUtils.saveSubscriptionData(purchaseInfo);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();

                // Each case repeats the same four steps for its own button, checkbox and text
                // views; the number passed to textViewColorChanger always equals the one passed to
                // saveSubType.
                switch (purchaseInfo.getSku()) {
                    case "tiktok_vpn_weekly_auto_renew"://weekly
                        textViewColorChanger(1);
                        binding.btnWeek.setSelected(true);
                        isSub = true;
                        binding.imvCheck1.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(1);
                        Log.e(TAG, "onSubscriptionRestored: 4");
                        break;

                    case "tiktok_vpn_one_month_subscription": //one_month
                        textViewColorChanger(2);
                        binding.btnMonth.setSelected(true);
                        isSub = true;
                        binding.imvCheck2.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(2);
                        Log.e(TAG, "onSubscriptionRestored: 3");
                        break;

                    case "tiktok_vpn_three_month_subscription"://three_month
                        textViewColorChanger(3);
                        binding.btn3Month.setSelected(true);
                        isSub = true;
                        binding.imvCheck3.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(3);
                        Log.e(TAG, "onSubscriptionRestored: 2");
                        break;
                    case "tiktok_vpn_yearly_auto_renew"://yearly
                        textViewColorChanger(4);
                        binding.btnYear.setSelected(true);
                        isSub = true;
                        binding.imvCheck4.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(4);
                        Log.e(TAG, "onSubscriptionRestored: 1");
                        break;
                }
            }

            @Override
            public void onSubscriptionPurchased(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
                Toast.makeText(BOOKER_PurchaseActivity.this, purchaseInfo.getPackageName() + " Subscription SuccessFully ", Toast.LENGTH_SHORT).show();
                // A failure while cancelling the notification is swallowed, so it cannot stop the
                // purchase from being saved below.
                try {
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(12345);
                } catch (Exception e) {
                }
                // Saving the data and setting the state come before the plan switch, so they
                // happen even when the product id matches none of the cases.
                inAppBillingUtils.saveSubscriptionData(purchaseInfo);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();

                purchaseInfos = purchaseInfo;

                switch (purchaseInfo.getSku()) {
                    case "tiktok_vpn_weekly_auto_renew"://weekly
                        textViewColorChanger(1);
                        binding.btnWeek.setSelected(true);
                        isSub = true;
                        binding.imvCheck1.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(1);
                        Log.e(TAG, "onSubscriptionRestored: 4");
                        break;

                    case "tiktok_vpn_one_month_subscription": //one_month
                        textViewColorChanger(2);
                        binding.btnMonth.setSelected(true);
                        isSub = true;
                        binding.imvCheck2.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(2);
                        Log.e(TAG, "onSubscriptionRestored: 3");
                        break;

                    case "tiktok_vpn_three_month_subscription"://three_month
                        textViewColorChanger(3);
                        binding.btn3Month.setSelected(true);
                        isSub = true;
                        binding.imvCheck3.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(3);
                        Log.e(TAG, "onSubscriptionRestored: 2");
                        break;
                    case "tiktok_vpn_yearly_auto_renew"://yearly
                        textViewColorChanger(4);
                        binding.btnYear.setSelected(true);
                        isSub = true;
                        binding.imvCheck4.setImageResource(R.drawable.check_box_press_button);
                        BOOKER_SpManager.saveSubType(4);
                        Log.e(TAG, "onSubscriptionRestored: 1");

                        break;
                }
                // Only a launch carrying the isFromNotification extra set to true moves on to the
                // connection screen; this activity itself stays open.
                if (getIntent().getBooleanExtra("isFromNotification", false)) {
                    try {
                        startActivity(new Intent(BOOKER_PurchaseActivity.this, BOOKER_ConnectionActivity.class));
                    } catch (Exception e) {
                    }

                }
                // Reapplies Done and refresh visibility from the stored premium flag now that a
                // purchase has come through.
                updateLayout();
            }

            @Override
            public void onPricesUpdated(@NonNull Map<String, DataWrappers.ProductDetails> map) {
                try {
                    // The weekly total is prefixed with a fixed rupee sign, while the currency
                    // code is written to its own label.
                    binding.txtTopWeek.setText("Total Price-\u20b9 " + map.get("tiktok_vpn_weekly_auto_renew").getPriceAmount());
                    binding.txtWeekPer.setText(map.get("tiktok_vpn_weekly_auto_renew").getPriceAmount() + "/wk");
                    binding.txtWeekCurrency.setText(map.get("tiktok_vpn_weekly_auto_renew").getPriceCurrencyCode());
                    binding.txtMonthCurrency.setText(map.get("tiktok_vpn_one_month_subscription").getPriceCurrencyCode());
                    binding.txtMonthPer.setText(map.get("tiktok_vpn_one_month_subscription").getPriceAmount() + "/mo");
                    // Only logs the three-month price; the labels below use getPrice, the
                    // formatted string, instead of getPriceAmount.
                    Log.d(TAG, "onPricesUpdated: 3 month " + map.get("tiktok_vpn_three_month_subscription").getPrice());

                    binding.txtBottom3Month.setText("Total Price- " + map.get("tiktok_vpn_three_month_subscription").getPrice());
                    binding.txt3MonthCurrency.setText(map.get("tiktok_vpn_three_month_subscription").getPriceCurrencyCode());
                    // Spaces are removed before parsing. If parseCurrency yields 399 for the
                    // three-month price, 399 / 3 = 133.0 and the label shows "133/mo".
                    double threeMonth = CurrencyFormatter.parseCurrency(map.get("tiktok_vpn_three_month_subscription").getPrice().replaceAll(" ", "").trim(), map.get("tiktok_vpn_three_month_subscription").getPriceCurrencyCode()) / 3;
                    DecimalFormat decimalFormat = new DecimalFormat();
                    // With at most two fraction digits a value such as 133.3333 prints as
                    // "133.33"; the default DecimalFormat also groups thousands by locale.
                    decimalFormat.setMaximumFractionDigits(2);
                    binding.txt3MonthPer.setText(decimalFormat.format(threeMonth) + "/mo");


                    Log.d(TAG, "onPricesUpdated: 12 month " + map.get("tiktok_vpn_yearly_auto_renew").getPrice());

                    // The yearly total drops both spaces and commas, so "₹ 1,200.00" is shown as
                    // "₹1200.00".
                    binding.txtBottomYear.setText("Total Price- " + (map.get("tiktok_vpn_yearly_auto_renew").getPrice().replaceAll(" ", "").replaceAll(",", "")));
                    binding.txtYearCurrency.setText(map.get("tiktok_vpn_yearly_auto_renew").getPriceCurrencyCode());
                    String trimed = map.get("tiktok_vpn_yearly_auto_renew").getPrice().replaceAll(" ", "").trim();
                    Log.e(TAG, "onPricesUpdated: trimmed value of the skim " + CurrencyFormatter.parseCurrency(trimed, map.get("tiktok_vpn_yearly_auto_renew").getPriceCurrencyCode()));

                    // If parseCurrency returns 1200 for the yearly price, 1200 / 12 = 100.0, which
                    // formats as "100/mo".
                    double yearlyPrice = CurrencyFormatter.parseCurrency(trimed, map.get("tiktok_vpn_yearly_auto_renew").getPriceCurrencyCode()) / 12;
                    DecimalFormat decimalFormat2 = new DecimalFormat();
                    decimalFormat2.setMaximumFractionDigits(2);
                    binding.txtYearPer.setText(decimalFormat2.format(yearlyPrice) + "/mo");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Network is checked first; with no connection only a toast appears. If the stored plan
        // number is already 1 (weekly) the user is told so; otherwise a cancelable confirm dialog
        // carries the weekly id on to onOkayClicked.
        binding.btnWeek.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, "Check Network Connection", Toast.LENGTH_SHORT).show();
                return;
            }
            if (BOOKER_SpManager.getSubType() == 1) {
                Toast.makeText(activity, "You are already a subscriber to this plan", Toast.LENGTH_SHORT).show();
            } else {
                generalDialogFragment = DialogUtilPurchaseUpgrade.newInstance("title", "tiktok_vpn_weekly_auto_renew");
                generalDialogFragment.setCancelable(true);
                generalDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        // Same flow as the weekly button, using plan number 2 and the one-month id.
        binding.btnMonth.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, "Check Network Connection", Toast.LENGTH_SHORT).show();
                return;
            }
            if (BOOKER_SpManager.getSubType() == 2) {
                Toast.makeText(activity, "You are already a subscriber to this plan", Toast.LENGTH_SHORT).show();
            } else {
                generalDialogFragment = DialogUtilPurchaseUpgrade.newInstance("title", "tiktok_vpn_one_month_subscription");
                generalDialogFragment.setCancelable(true);
                generalDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        // Same flow, using plan number 3 and the three-month id.
        binding.btn3Month.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, "Check Network Connection", Toast.LENGTH_SHORT).show();
                return;
            }
            if (BOOKER_SpManager.getSubType() == 3) {
                Toast.makeText(activity, "You are already a subscriber to this plan", Toast.LENGTH_SHORT).show();
            } else {
                generalDialogFragment = DialogUtilPurchaseUpgrade.newInstance("title", "tiktok_vpn_three_month_subscription");
                generalDialogFragment.setCancelable(true);
                generalDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });

        // Same flow, using plan number 4 and the yearly id.
        binding.btnYear.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, "Check Network Connection", Toast.LENGTH_SHORT).show();
                return;
            }
            if (BOOKER_SpManager.getSubType() == 4) {
                Toast.makeText(activity, "You are already a subscriber to this plan", Toast.LENGTH_SHORT).show();
            } else {
                generalDialogFragment = DialogUtilPurchaseUpgrade.newInstance("title", "tiktok_vpn_yearly_auto_renew");
                generalDialogFragment.setCancelable(true);
                generalDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });
    }

    /**
     * Upgrades from the stored purchase when isSub is true and otherwise starts a plain
     * subscription; purchaseInfo is used only on the upgrade branch.
     */
    private void purchaseWithParameter(String sku, DataWrappers.PurchaseInfo purchaseInfo) {
        if (isSub) {
            iapConnector.subscribeUpgrade(this, purchaseInfo, sku);
        } else {
            iapConnector.subscribe(this, sku);
        }
    }

    /**
     * A premium user gets the Done button and a hidden refresh icon, and a free user gets the
     * reverse. INVISIBLE keeps the space of the hidden view in the layout.
     */
    private void updateLayout() {
        if (BOOKER_SpManager.getPremium()) {
            binding.btnDone.setVisibility(View.VISIBLE);
            binding.layAppBar.imvRefresh.setVisibility(View.INVISIBLE);
        } else {
            binding.btnDone.setVisibility(View.INVISIBLE);
            binding.layAppBar.imvRefresh.setVisibility(View.VISIBLE);
        }
    }

    private void setSize() {
        // Screen dimensions are read first, because the setHeight, setSize and setMargin calls
        // that follow depend on them.
        Resizer.getheightandwidth(this);
        Resizer.setHeight(this, binding.layAppBar.getRoot(), 150);
        Resizer.setSize(binding.layAppBar.mainBack, 57, 57, true);
        // mainBack is sized twice in a row; whatever Resizer keeps from the second call is the
        // size that holds.
        Resizer.setSize(binding.layAppBar.mainBack, 86, 44, true);
        Resizer.setSize(binding.imvUnlimited, 127, 184, true);
        Resizer.setSize(binding.imvSecure, 127, 184, true);
        Resizer.setSize(binding.imvNoAds, 127, 184, true);
        Resizer.setSize(binding.btnWeek, 918, 207, true);
        Resizer.setSize(binding.imvCheck1, 57, 57, true);
        Resizer.setSize(binding.btnMonth, 918, 207, true);
        Resizer.setSize(binding.imvCheck2, 57, 57, true);
        Resizer.setSize(binding.btn3Month, 918, 207, true);
        Resizer.setSize(binding.imvCheck3, 57, 57, true);
        Resizer.setSize(binding.btnYear, 918, 207, true);
        Resizer.setSize(binding.imvCheck4, 57, 57, true);
        Resizer.setSize(binding.btnDone, 385, 102, true);


        Resizer.setMargin(binding.layAppBar.mainBack, 50, 0, 0, 0);
        Resizer.setMargin(binding.layAppBar.imvRefresh, 0, 0, 50, 0);
        Resizer.setMargin(binding.llTextContainer, 0, 50, 0, 0);
        Resizer.setMargin(binding.txtPurchaseDesc, 50, 0, 50, 0);
        Resizer.setMargin(binding.imvUnlimited, 0, 30, 0, 0);
        Resizer.setMargin(binding.imvSecure, 0, 30, 0, 0);
        Resizer.setMargin(binding.imvNoAds, 0, 30, 0, 0);
        Resizer.setMargin(binding.btnMonth, 0, 25, 0, 25);
        Resizer.setMargin(binding.imvCheck2, 0, 30, 40, 0);
        Resizer.setMargin(binding.btn3Month, 0, 25, 0, 25);
        Resizer.setMargin(binding.imvCheck3, 0, 30, 40, 0);
        Resizer.setMargin(binding.btnYear, 0, 25, 0, 25);
        Resizer.setMargin(binding.imvCheck4, 0, 30, 40, 0);
        Resizer.setMargin(binding.btnDone, 0, 100, 0, 0);
    }

    /**
     * Returns false when there is no active network or it is not connected, so each plan button
     * blocks the purchase dialog offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK with an empty intent to the caller, whether or not a
        // purchase happened.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases the connector after the superclass teardown; the listener registered in
        // onCreate goes with it.
        iapConnector.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    void restorePurchases() {
        // Builds a fresh BillingClient each call and stores it in the field, which replaces any
        // earlier client; its purchase-update listener is empty.
        BillingClient finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                }).build();
        billingClient = finalBillingClient;


        //Establish connection to play billing
        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Purchases are queried only on an OK setup result; any other code leaves the
                // premium flag as it was.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    //query active subscription if any
                    finalBillingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build(),
                            (billingResult1, purchaseList) -> {
                                // Scans subscriptions and stops at the first one in the PURCHASED
                                // state; pending purchases do not count. An empty list sets
                                // premium to 0 and shows the "no purchases" toast.
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    boolean hasPurchased = false;
                                    for (Purchase purchase : purchaseList) {
                                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            hasPurchased = true;
                                            break;
                                        }
                                    }
                                    if (hasPurchased) {
                                        // Storing premium as 1 before aduoPremiumNoAds matters,
                                        // because that method reads the flag back to decide
                                        // whether to overwrite the ad fields.
                                        BOOKER_SpManager.setPremium(1);
                                        aduoPremiumNoAds();
                                        Toast.makeText(activity, "Successfully restored.", Toast.LENGTH_SHORT).show();
                                        binding.btnBack.setVisibility(View.INVISIBLE);
                                    } else {
                                        // No active subscription
                                        Toast.makeText(activity, "Oops! no purchases found.", Toast.LENGTH_SHORT).show();
                                        // An OK result with no purchased subscription clears the
                                        // premium flag, even if it was set earlier.
                                        BOOKER_SpManager.setPremium(0);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    /**
     * Needs billingClient to be already assigned. An OK setup goes on to showProducts, while other
     * codes are only logged.
     */
    void establishConnection() {
        //Start connection
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //Show available products
                    showProducts();
                } else {
                    Log.e(TAG, "onBillingServiceDisconnected: else " + billingResult.getResponseCode());
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onBillingServiceDisconnected() {
                // Retry the connection
                establishConnection();
                // Reconnection is started immediately and recursively on every disconnect, with no
                // delay or limit, before this log line runs.
                Log.e(TAG, "onBillingServiceDisconnected: re-establishing the connection");
            }
        });
    }

    void showProducts() {
        // Three subscription product ids are queried here; they differ from the ids used by the
        // plan buttons and the connector listener.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("one_day")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("one_week")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("one_month")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
        );


        // The query parameters wrap just the product list built above.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(
                params, (billingResult, prodDetailsList) -> {
                    // The list is cleared as soon as the reply arrives, whatever the response
                    // code, so it stays empty until the delayed add runs.
                    productDetailsArrayList.clear();

                    // Results are added on the handler 2000 ms later, so onItemClick only sees
                    // products after that delay has passed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "posted delayed");
                            productDetailsArrayList.addAll(prodDetailsList);

                            Log.d(TAG, productDetailsArrayList.size() + " number of products");
                        }
                    }, 2000);
                }
        );
    }

    /**
     * Plans 1 to 4 recolour the four text views of the week, month, three-month or year block
     * respectively; any other value changes nothing. Colours are never reset, so a plan
     * highlighted earlier stays highlighted when another one is marked.
     */
    void textViewColorChanger(int plan) {
        switch (plan) {
            case 1://week
                binding.txtTopWeek.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtBottomWeek.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtWeekCurrency.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtWeekPer.setTextColor(Color.parseColor("#FF6200EE"));
                break;
            case 2://month
                binding.txtTopMonth.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtBottomMonth.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtMonthCurrency.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtMonthPer.setTextColor(Color.parseColor("#FF6200EE"));
                break;
            case 3://3 month
                binding.txtTop3Month.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtBottom3Month.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txt3MonthCurrency.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txt3MonthPer.setTextColor(Color.parseColor("#FF6200EE"));
                break;
            case 4://year
                binding.txtTopYear.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtBottomYear.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtYearCurrency.setTextColor(Color.parseColor("#FF6200EE"));
                binding.txtYearPer.setTextColor(Color.parseColor("#FF6200EE"));
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        launchPurchaseFlow(productDetailsArrayList.get(pos));
    }

    /**
     * Uses the offer token of the first subscription offer, so the product must have at least one
     * offer. The flow is launched on the billingClient field against the stored activity.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );

        //BillingFlow Params
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        //Launch Billing flow/screen
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    void verifySubPurchase(Purchase purchase) {
        // Purchases that are not in the PURCHASED state, such as pending ones, are left
        // unacknowledged and grant nothing.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // Acknowledge the purchase and grant premium on success
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // Only an OK acknowledgement stores premium as 1, overwrites the ad fields and opens the
        // connection screen; a failed acknowledgement changes nothing.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Toast.makeText(this, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();
                BOOKER_SpManager.setPremium(1);
                aduoPremiumNoAds();
                startActivity(new Intent(this, BOOKER_ConnectionActivity.class));

            }
        });

        // These logs run right after the acknowledgement is requested, not after it completes.
        Log.d(TAG, "Purchase Time: " + purchase.getPurchaseTime());
        Log.d(TAG, "Purchase OrderID: " + purchase.getOrderId());
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Today's date is formatted as zero-padded year-month-day so it can be compared with the
        // date stored in preferences.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        currentDate = dateFormat.format(calendar.getTime());

        // Unless launched with fromStartScreen set to true, each resume hides refresh and shows
        // Done, overriding what updateLayout chose.
        if (!getIntent().getBooleanExtra("fromStartScreen", false)) {
            binding.layAppBar.imvRefresh.setVisibility(View.INVISIBLE);
            binding.btnDone.setVisibility(View.VISIBLE);
        }

        // The case extra defaults to 1. Values 2 and 3 have their own text, and every other value,
        // 1 included, takes the default branch.
        caseMaster = getIntent().getIntExtra("case", 1);
        switch (caseMaster) {
            default:
                BOOKER_SpManager.initializingSharedPreference(this);
                Log.e(TAG, "onResume: data limit You are not a premium use " + BOOKER_Functionalities.DATA_LIMIT + " data limit " + BOOKER_SpManager.getDataUsage() + "check date " + BOOKER_SpManager.getDATE().equals(currentDate) + " SP DATE " + BOOKER_SpManager.getDATE() + " current date " + currentDate);
                // The free-plan message appears only when the stored date contains today's date
                // and the parsed usage is at or below DATA_LIMIT; usage exactly equal to the limit
                // still counts as within it. A date from an earlier day shows "Limit Exhausted"
                // whatever the usage, and a non-numeric usage string makes parseDouble throw.
                if (BOOKER_SpManager.getDATE().contains(currentDate) && Double.parseDouble(BOOKER_SpManager.getDataUsage()) <= BOOKER_Functionalities.DATA_LIMIT) {
                    binding.txtPurchaseTitle.setText("You are not a premium user");
                    binding.txtPurchaseDesc.setText("In your current free plan, data is limited(" + BOOKER_Functionalities.DATA_LIMIT + " MB). Purchase premium plan for unlimited traffic.");
                } else {
                    binding.txtPurchaseTitle.setText("Limit Exhausted");
                    binding.txtPurchaseDesc.setText("You have exhausted today's limit. Upgrade your plan to continue using our service.");
                }

                break;
            case 2:
                binding.txtPurchaseTitle.setText("You are not a premium user");
                binding.txtPurchaseDesc.setText("Purchase any of the below plans to continue using unlimited secure VPN.");
                break;
            case 3:
                // Only case 3 changes the app bar title.
                binding.layAppBar.txtTitleBar.setText("Premium Plans");
                binding.txtPurchaseTitle.setText("You are a Premium User");
                binding.txtPurchaseDesc.setText("Enjoy unlimited private internet with masked location, better speeds & improved privacy with this plan.");
                break;
        }

        // Overwrites the ad fields on each resume when the stored premium flag is set.
        aduoPremiumNoAds();
    }

    /**
     * Read only inside onResume, which overwrites it from the intent every time.
     */
    int caseMaster = 1;

    @Override
    public void onOkayClicked(DialogUtilPurchaseUpgrade dialog, String query) {
        dialog.dismiss();
        purchaseWithParameter(query, purchaseInfos);
    }
}
