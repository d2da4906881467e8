/*
 * A ViewModel whose only behaviour is writing log lines when it is cleared.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.service;

import android.util.Log;

import androidx.lifecycle.ViewModel;

public class VPNWIFI_Test extends ViewModel {
    @Override
    protected void onCleared() {
        Log.e("TAGService", ": VPNWIFI_Test");
        Log.d("TAG", "Testing: call");
        super.onCleared();
    }
}
