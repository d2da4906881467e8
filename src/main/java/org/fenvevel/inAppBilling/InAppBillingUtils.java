/*
 * Connects an activity to the billing library and mirrors subscription status into preferences.
 * startInCallService builds the connector, then writes false to the stored flag. An observer tied
 * to the activity's lifecycle queries purchases once the connection reports true. A restored
 * subscription sets the flag to true and saves the purchase as JSON. disableAdsId reads that flag
 * and, when it is set, raises the shared data limit. closeInAppBIllingService uses the connector
 * created in startInCallService, so it must be called after it.
 */
package org.fenvevel.inAppBilling;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.aemerse.iap.SubscriptionServiceListener;

import java.util.Map;

import org.fenvevel.BOOKER_Functionalities;

public class InAppBillingUtils {

    String TAG = "InAppBillingUtils";

    public InAppUtilsjava inAppUtilsjava;

    IapConnector iapConnector;


    InAppBillingSpHelp inAppBillingSpHelp;

    AppCompatActivity activity;
    public InAppBillingUtils(AppCompatActivity activity) {
        this.activity = activity;
        // Shares the process-wide preferences helper, so the flag written here is the one other
        // callers read.
        this.inAppBillingSpHelp = InAppBillingSpHelp.getInstance(activity);
    }

    public void startInCallService() {
        inAppUtilsjava = new InAppUtilsjava();
        iapConnector = inAppUtilsjava.getIapConnector(activity);
        // The observer is bound to the activity's lifecycle, so it only receives values while the
        // activity is started and is removed when it is destroyed.
        inAppUtilsjava.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBillingConnected) {
                Log.e(TAG, "onChanged: ==> " + isBillingConnected);
                // A false result skips the query, so the stored flag stays false until a later
                // successful connection.
                if (isBillingConnected) {
                    iapConnector.callQueryPurchases();
                }
            }
        });


        // Resetting to false first means a subscription saved earlier only counts again once the
        // purchase query restores it.
        saveSubscriptionState(false);

        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {

            }

            @Override
            public void onPricesUpdated(Map<String, DataWrappers.ProductDetails> map) {
                // list of available products will be received here, so you can update UI with prices if needed
                Log.e(TAG, "onPricesUpdated: == > " + map);
            }

            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                // called if already subscribed user install app on another device
                saveSubscriptionState(true);
                // The flag is saved before the purchase data, and both are written through the
                // same shared editor.
                saveSubscriptionData(purchaseInfo);
            }
        });
    }


    public void closeInAppBIllingService() {
        // iapConnector is only assigned in startInCallService, so calling this first throws
        // NullPointerException.
        iapConnector.destroy();
    }

    //    This Is To Call When Subscription Id Active
    public void disableAdsId() {
        // If the flag was never stored, the default false applies and the limit is left unchanged.
        if (inAppBillingSpHelp.getBooleanFromSp(inAppBillingSpHelp.subscriptionKey, false)) {
            upgradeUnlimitedData();
        }
    }

    public void saveSubscriptionState(Boolean state) {
        inAppBillingSpHelp.saveBooleanInSp(inAppBillingSpHelp.subscriptionKey, state);
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo data) {
        inAppBillingSpHelp.saveSubscribeItem(data);
    }

    public DataWrappers.PurchaseInfo getSubscriptionData() {
        return inAppBillingSpHelp.getSubscribeItem();
    }

    /**
     * Writes a very large value into the static DATA_LIMIT field, which the notification text also
     * prints.
     */
    public void upgradeUnlimitedData() {
        //Unlimited data
        BOOKER_Functionalities.DATA_LIMIT = 10000000000000000000000.0;
    }
}
