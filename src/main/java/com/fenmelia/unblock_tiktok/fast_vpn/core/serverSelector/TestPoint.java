package com.fenmelia.unblock_tiktok.fast_vpn.core.serverSelector;

import org.json.JSONObject;

import okhttp3.HttpUrl;

/**
 * One speed test server of the server list: its name, its address and the paths of its ping,
 * download, upload and ip info requests. The setting speedtest.server (a system property) replaces
 * the address the list names. The ping is -1 until the server has answered one.
 */
public class TestPoint {
    private final String name, server, dlURL, ulURL, pingURL, getIpURL;
    private double ping = -1;

    public TestPoint(JSONObject json) {
        name = json.optString("name");
        server = System.getProperty("speedtest.server", json.optString("server"));
        dlURL = json.optString("dlURL");
        ulURL = json.optString("ulURL");
        pingURL = json.optString("pingURL");
        getIpURL = json.optString("getIpURL");
    }

    public String getName() {
        return name;
    }

    public double getPing() {
        return ping;
    }

    public void setPing(double ping) {
        this.ping = ping;
    }

    /** The address of one of this server's requests; throws if the server is no HTTP address. */
    String url(String path) {
        return HttpUrl.get(server).resolve(path).toString();
    }

    public String getDlURL() {
        return url(dlURL);
    }

    public String getUlURL() {
        return url(ulURL);
    }

    public String getPingURL() {
        return url(pingURL);
    }

    public String getGetIpURL() {
        return url(getIpURL);
    }
}
