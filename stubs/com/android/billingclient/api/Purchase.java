// Stand-in for Google Play Billing (not served by any registry): a purchase, built only by tests in this package.
package com.android.billingclient.api;

/**
 * Built from plain fields by a package-private constructor, unlike the library, which parses
 * purchase JSON and a signature.
 */
public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    final String productId;
    private final int purchaseState;
    private final String purchaseToken;
    private final long purchaseTime;
    private final String orderId;

    Purchase(String productId, int purchaseState, String purchaseToken, long purchaseTime, String orderId) {
        this.productId = productId;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }
}
