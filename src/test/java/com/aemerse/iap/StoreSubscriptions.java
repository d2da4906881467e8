/*
 * Seeds the static purchase and price tables that the subscription connector answers from, and
 * empties them between tests.
 */
package com.aemerse.iap;

/** Test only: makes the subscription connector's stand-in answer paid. */
public class StoreSubscriptions {
    public static void own(String sku) {
        IapConnector.purchases.add(new DataWrappers.PurchaseInfo(sku, "token-" + sku, "com.fenmelia.unblock_tiktok.fast_vpn"));
    }

    public static void price(String sku, String price, double amount, String currency) {
        IapConnector.prices.put(sku, new DataWrappers.ProductDetails(price, amount, currency));
    }

    /**
     * Both tables are static, so a test that owns a sku must clear them or the next test inherits
     * it.
     */
    public static void clear() {
        IapConnector.purchases.clear();
        IapConnector.prices.clear();
    }
}
