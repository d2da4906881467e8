package com.android.billingclient.api;

/** Test only: makes the Play Billing stand-in answer paid. */
public class StorePurchases {
    public static void own(String productId) {
        BillingClient.purchases.add(new Purchase(productId, Purchase.PurchaseState.PURCHASED,
                "token-" + productId, System.currentTimeMillis(), "order-" + productId));
    }

    public static void clear() {
        BillingClient.purchases.clear();
        BillingClient.productDetails.clear();
    }
}
