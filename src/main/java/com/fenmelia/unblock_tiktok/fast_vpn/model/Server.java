package com.fenmelia.unblock_tiktok.fast_vpn.model;

/**
 * One VPN server of the server store (assets/servers.json). Gson writes and reads it by its field
 * names; posStr is set only on the "Best Server Performance" entry of the country list.
 */
public class Server {
    private String hostName;
    private String ip;
    private String countryLong;
    private String countryShort;
    private String operator;
    /** 1 bad, 2 good, 3 excellent: see ConnectionQuality. */
    private int quality;
    private String posStr;

    public String getHostName() {
        return hostName;
    }

    public String getIp() {
        return ip;
    }

    public String getCountryLong() {
        return countryLong;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public String getOperator() {
        return operator;
    }

    public int getQuality() {
        return quality;
    }

    public String getPosStr() {
        return posStr;
    }

    public void setPosStr(String posStr) {
        this.posStr = posStr;
    }
}
