// Stand-in for the AnchorFree/Hydra VPN SDK (not served by any registry here).
// start moves the state through the VpnStateListeners to CONNECTED and then reports to the
// TrafficListeners, each second, the device's bytes sent and received since the session began;
// stop moves it back to IDLE.
package com.anchorfree.sdk;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.callbacks.TrafficListener;
import com.anchorfree.vpnsdk.callbacks.VpnStateListener;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Arrays;

public class VPN {
    private final Handler main = new Handler(Looper.getMainLooper());
    private long startTx, startRx;

    private final Runnable traffic = new Runnable() {
        @Override
        public void run() {
            long tx = Math.max(0, TrafficStats.getTotalTxBytes() - startTx);
            long rx = Math.max(0, TrafficStats.getTotalRxBytes() - startRx);
            for (TrafficListener l : UnifiedSDK.trafficListeners) l.onTrafficUpdate(tx, rx);
            main.postDelayed(this, 1000);
        }
    };

    VPN() {
    }

    /**
     * No tunnel is brought up and no VPN permission is asked for in this stub, while the real SDK
     * needs both before it reports CONNECTED. Here the only check is that the virtual location is
     * in the asset country list.
     */
    public void start(SessionConfig config, CompletableCallback callback) {
        main.post(() -> {
            if (UnifiedSDK.state != VPNState.IDLE) {
                callback.error(new VpnException("VPN is already " + UnifiedSDK.state));
                return;
            }
            UnifiedSDK.moveTo(VPNState.CONNECTING_CREDENTIALS);
            try {
                if (!Arrays.asList(Backend.codes()).contains(config.virtualLocation)) {
                    throw new VpnException("No server in " + config.virtualLocation);
                }
            } catch (Exception e) {
                UnifiedSDK.moveTo(VPNState.IDLE);
                VpnException error = e instanceof VpnException ? (VpnException) e : new VpnException(e.toString());
                for (VpnStateListener l : UnifiedSDK.stateListeners) l.vpnError(error);
                callback.error(error);
                return;
            }
            UnifiedSDK.moveTo(VPNState.CONNECTING_VPN);
            startTx = TrafficStats.getTotalTxBytes();
            startRx = TrafficStats.getTotalRxBytes();
            UnifiedSDK.moveTo(VPNState.CONNECTED);
            callback.complete();
            traffic.run();
        });
    }

    public void stop(String reason, CompletableCallback callback) {
        main.post(() -> {
            if (UnifiedSDK.state != VPNState.IDLE) {
                main.removeCallbacks(traffic);
                UnifiedSDK.moveTo(VPNState.DISCONNECTING);
                UnifiedSDK.moveTo(VPNState.IDLE);
            }
            callback.complete();
        });
    }
}
