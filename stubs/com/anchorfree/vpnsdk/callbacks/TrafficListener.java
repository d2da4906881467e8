// Stand-in for the AnchorFree/Hydra VPN SDK (not served by any registry here).
package com.anchorfree.vpnsdk.callbacks;

public interface TrafficListener {
    void onTrafficUpdate(long txBytes, long rxBytes);
}
