// Stand-in for the OpenVPN for Android client library (de.blinkt.openvpn, no registry serves it):
// the state of the one connection that VPNLaunchHelper starts and stops.
package de.blinkt.openvpn.core;

import android.content.Context;

public class VpnStatus {

    public enum ConnectionStatus {
        LEVEL_CONNECTED,
        LEVEL_CONNECTING_SERVER_REPLIED,
        LEVEL_START,
        LEVEL_NOTCONNECTED
    }

    static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    static String lastMessage = "";

    public static String getLastCleanLogMessage(Context context) {
        return lastMessage;
    }

    /** True from the start of a connection until it is stopped. */
    public static boolean isVPNActive() {
        return lastLevel != ConnectionStatus.LEVEL_NOTCONNECTED;
    }
}
