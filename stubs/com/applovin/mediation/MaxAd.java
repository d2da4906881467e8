// Stand-in for the AppLovin MAX SDK (not served by any registry): ads never fill.
package com.applovin.mediation;

public interface MaxAd {
}
