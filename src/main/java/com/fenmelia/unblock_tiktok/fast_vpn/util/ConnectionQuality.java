package com.fenmelia.unblock_tiktok.fast_vpn.util;

/** Names the drawable that shows a server's connection quality (Server.getQuality). */
public class ConnectionQuality {

    public static String getConnectIcon(int quality) {
        switch (quality) {
            case 3:
                return "ic_connect_excellent";
            case 2:
                return "ic_connect_good";
            default:
                return "ic_connect_bad";
        }
    }
}
