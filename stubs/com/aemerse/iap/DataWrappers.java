// Stand-in for the com.aemerse.iap billing wrapper (not served by any registry): plain data holders.
package com.aemerse.iap;

public final class DataWrappers {

    private DataWrappers() {
    }

    /** A subscription purchase; built only by tests in this package. Plain fields, so Gson can store it. */
    public static final class PurchaseInfo {
        private String sku;
        private String purchaseToken;
        private String packageName;

        PurchaseInfo(String sku, String purchaseToken, String packageName) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
            this.packageName = packageName;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    /** A product price; built only by tests in this package. */
    public static final class ProductDetails {
        private final String price;
        private final Double priceAmount;
        private final String priceCurrencyCode;

        ProductDetails(String price, Double priceAmount, String priceCurrencyCode) {
            this.price = price;
            this.priceAmount = priceAmount;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getPrice() {
            return price;
        }

        public Double getPriceAmount() {
            return priceAmount;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
