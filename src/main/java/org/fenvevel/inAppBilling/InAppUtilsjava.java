/*
 * Builds the billing connector from fixed product id lists and a key string, and exposes the
 * connection state as LiveData. The constructor fills the lists once. Each getIapConnector call
 * creates a new connector, replaces the field with it, and registers a listener that copies each
 * connection result into isBillingClientConnected. Callers observe that LiveData to learn when
 * queries can be made.
 */
package org.fenvevel.inAppBilling;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.aemerse.iap.BillingClientConnectionListener;
import com.aemerse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppUtilsjava {

    private IapConnector iapConnector;
    private List nonConsumablesList;
    private List consumablesList;
    private List subsList;

    /**
     * Holds no value until the first connection callback, so observers receive nothing before
     * then; setValue must be called on the main thread.
     */
    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();

    public InAppUtilsjava() {
        // Non-consumable products
        nonConsumablesList = Arrays.asList(
                ""
        );
        // Consumable Product
        consumablesList = Arrays.asList(
                ""
        );


        // Renewing Subscription
        subsList = Arrays.asList(
                "tiktok_vpn_yearly_auto_renew", "tiktok_vpn_weekly_auto_renew",
                "tiktok_vpn_three_month_subscription", "tiktok_vpn_one_month_subscription"
        );
    }

    /**
     * A second call builds another connector and listener, and both listeners write to the same
     * LiveData.
     */
    public IapConnector getIapConnector(Context ctx) {
        iapConnector = CreateIapConn(ctx);

        iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean isConnected, int responseCode) {
                isBillingClientConnected.setValue(isConnected);
            }
        });
        return iapConnector;
    }

    /**
     * Passes the non-consumable, consumable and subscription lists, then the key string and a
     * flag, in the order the constructor takes them.
     */
    private IapConnector CreateIapConn(Context ctx) {
        return new IapConnector(ctx,
                nonConsumablesList,
                consumablesList,
                subsList,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAklIfj/z4vg7nIL47OjZtFiJNbKYe6eMPUslbuyalTNoPo4PZafXTPfzDJY7WXwe2EiRn3dKteQ2zE8dH7xS1JS0s0DnXMq3DsDaRj+v3CZawvauXRlt9oJRJdZUNqVyBS9SPMJqJ1jw2MafeF2wuuGdXyrAMDx0vK4IodJQaLaB4l3QvAP3HGLAgQUPu6hPYXxaxk2bOZRPzKS+cmAvMau8gpVd4lTIwavPh5KschPIEYEWQR3GRYxZ6oWQaJs80LQTp34WG9gy7F4Z/Zpc89eEzZg/bxjy+Ya73q3X+soByK3fnlGb6CYYEAfyRoCzi7f7XZCFGS3hdgJzTbmGbNQIDAQAB",
                true);
    }
}
