// Stand-in for the AnchorFree/Hydra VPN SDK (not served by any registry here).
// One VPN per device: the state and the listeners are shared by every instance.
package com.anchorfree.sdk;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.callbacks.TrafficListener;
import com.anchorfree.vpnsdk.callbacks.VpnStateListener;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UnifiedSDK {
    private static UnifiedSDK instance;
    static final Set<VpnStateListener> stateListeners = new CopyOnWriteArraySet<>();
    static final Set<TrafficListener> trafficListeners = new CopyOnWriteArraySet<>();
    static VPNState state = VPNState.IDLE;

    final ClientInfo clientInfo;
    private final Backend backend = new Backend(this);
    private final VPN vpn = new VPN();

    private UnifiedSDK(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public static synchronized UnifiedSDK getInstance() {
        if (instance == null) instance = new UnifiedSDK(null);
        return instance;
    }

    public static synchronized UnifiedSDK getInstance(ClientInfo clientInfo) {
        if (instance == null) instance = new UnifiedSDK(clientInfo);
        return instance;
    }

    public static synchronized void clearInstances() {
        instance = null;
    }

    public Backend getBackend() {
        return backend;
    }

    public VPN getVPN() {
        return vpn;
    }

    public static void addVpnStateListener(VpnStateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeVpnStateListener(VpnStateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addTrafficListener(TrafficListener listener) {
        trafficListeners.add(listener);
    }

    public static void removeTrafficListener(TrafficListener listener) {
        trafficListeners.remove(listener);
    }

    static void moveTo(VPNState next) {
        state = next;
        for (VpnStateListener l : stateListeners) l.vpnStateChanged(next);
    }

    /** The app's context, which the SDK takes from the running process as it starts. */
    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
