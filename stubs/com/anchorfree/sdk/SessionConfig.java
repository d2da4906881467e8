// Stand-in for the AnchorFree/Hydra VPN SDK (not served by any registry here).
package com.anchorfree.sdk;

import com.anchorfree.sdk.rules.TrafficRule;

import java.util.ArrayList;
import java.util.List;

/** What a VPN session asks for: the transport, the country it exits in, and DNS rules. */
public class SessionConfig {
    public final String reason;
    public final String transport;
    public final List<String> transportFallback;
    public final String virtualLocation;
    public final List<TrafficRule> dnsRules;

    private SessionConfig(Builder b) {
        reason = b.reason;
        transport = b.transport;
        transportFallback = b.transportFallback;
        virtualLocation = b.virtualLocation;
        dnsRules = b.dnsRules;
    }

    public static class Builder {
        private String reason;
        private String transport;
        private List<String> transportFallback = new ArrayList<>();
        private String virtualLocation;
        private final List<TrafficRule> dnsRules = new ArrayList<>();

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withTransport(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder withTransportFallback(List<String> transports) {
            this.transportFallback = new ArrayList<>(transports);
            return this;
        }

        public Builder withVirtualLocation(String country) {
            this.virtualLocation = country;
            return this;
        }

        public Builder addDnsRule(TrafficRule rule) {
            dnsRules.add(rule);
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
