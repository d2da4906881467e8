package com.fenmelia.unblock_tiktok.fast_vpn.core.config;

import org.json.JSONObject;

/** Telemetry settings from assets/TelemetryConfig.json; the engine sends no telemetry. */
public class TelemetryConfig {
    private final String telemetryLevel;

    public TelemetryConfig(JSONObject json) {
        telemetryLevel = json.optString("telemetryLevel", "disabled");
    }

    public String getTelemetryLevel() {
        return telemetryLevel;
    }
}
