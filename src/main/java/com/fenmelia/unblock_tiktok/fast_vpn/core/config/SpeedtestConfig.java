package com.fenmelia.unblock_tiktok.fast_vpn.core.config;

import org.json.JSONObject;

/**
 * Speed test settings from assets/SpeedtestConfig.json: the test order (letters I ip info, P ping
 * and jitter, D download, U upload, run in the order given), the number of pings and the size in
 * bytes of the upload body.
 */
public class SpeedtestConfig {
    private final String test_order;
    private final int count_ping;
    private final int ul_size;

    public SpeedtestConfig(JSONObject json) {
        test_order = json.optString("test_order", "IPDU");
        count_ping = json.optInt("count_ping", 10);
        ul_size = json.optInt("ul_size", 1000000);
    }

    public String getTest_order() {
        return test_order;
    }

    public int getCount_ping() {
        return count_ping;
    }

    public int getUl_size() {
        return ul_size;
    }
}
