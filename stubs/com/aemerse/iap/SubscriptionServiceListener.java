// Stand-in for the com.aemerse.iap billing wrapper (not served by any registry): subscription listener.
package com.aemerse.iap;

import java.util.Map;

public interface SubscriptionServiceListener {
    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices);
}
