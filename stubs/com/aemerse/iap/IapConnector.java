// Stand-in for the com.aemerse.iap billing wrapper (not served by any registry): connects, answers unpaid.
package com.aemerse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IapConnector {

    /** Test hook: subscriptions the store holds for this user. Empty = unpaid. Filled only by tests in this package. */
    static final List<DataWrappers.PurchaseInfo> purchases = new ArrayList<>();
    /** Test hook: prices by sku. Empty = no prices (onPricesUpdated is not called). Filled only by tests in this package. */
    static final Map<String, DataWrappers.ProductDetails> prices = new LinkedHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();
    private boolean destroyed;

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
                        List<String> subscriptionKeys, String key, boolean enableLogging) {
        handler.post(() -> {
            if (destroyed) return;
            for (BillingClientConnectionListener l : new ArrayList<>(connectionListeners)) {
                l.onConnected(true, 0);
            }
            if (!prices.isEmpty()) {
                Map<String, DataWrappers.ProductDetails> copy = new LinkedHashMap<>(prices);
                for (SubscriptionServiceListener l : new ArrayList<>(subscriptionListeners)) {
                    l.onPricesUpdated(copy);
                }
            }
        });
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    /** Restores every held subscription; none by default. */
    public void callQueryPurchases() {
        List<DataWrappers.PurchaseInfo> owned = new ArrayList<>(purchases);
        handler.post(() -> {
            if (destroyed) return;
            for (DataWrappers.PurchaseInfo info : owned) {
                for (SubscriptionServiceListener l : new ArrayList<>(subscriptionListeners)) {
                    l.onSubscriptionRestored(info);
                }
            }
        });
    }

    /** Completes only if a test put a purchase with this sku in the store; otherwise the user "cancels". */
    public void subscribe(Activity activity, String sku) {
        DataWrappers.PurchaseInfo bought = null;
        for (DataWrappers.PurchaseInfo info : purchases) {
            if (sku != null && sku.equals(info.getSku())) bought = info;
        }
        if (bought == null) return;
        DataWrappers.PurchaseInfo result = bought;
        handler.post(() -> {
            if (destroyed) return;
            for (SubscriptionServiceListener l : new ArrayList<>(subscriptionListeners)) {
                l.onSubscriptionPurchased(result);
            }
        });
    }

    public void subscribeUpgrade(Activity activity, DataWrappers.PurchaseInfo current, String sku) {
        subscribe(activity, sku);
    }

    public void destroy() {
        destroyed = true;
        connectionListeners.clear();
        subscriptionListeners.clear();
    }
}
