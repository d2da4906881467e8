// Stand-in for the AnchorFree/Hydra VPN SDK (not served by any registry here).
package com.anchorfree.vpnsdk.exceptions;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
