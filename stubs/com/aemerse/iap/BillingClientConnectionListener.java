// Stand-in for the com.aemerse.iap billing wrapper (not served by any registry): connection listener.
package com.aemerse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean isConnected, int responseCode);
}
