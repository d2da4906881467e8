// Stand-in for the AnchorFree/Hydra VPN SDK (not served by any registry here).
package com.anchorfree.sdk.rules;

import java.util.ArrayList;
import java.util.List;

/** Domains whose traffic takes the given action (bypass: outside the tunnel). */
public class TrafficRule {
    public final String action;
    public final List<String> domains;

    private TrafficRule(String action, List<String> domains) {
        this.action = action;
        this.domains = domains;
    }

    public static class Builder {
        private final String action;

        private Builder(String action) {
            this.action = action;
        }

        public static Builder bypass() {
            return new Builder("bypass");
        }

        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(action, new ArrayList<>(domains));
        }
    }
}
