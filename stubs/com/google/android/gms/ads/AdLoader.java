// Stand-in for the Google Mobile Ads SDK (not served by any registry here): ads never fill.
package com.google.android.gms.ads;

public class AdLoader {
    private AdLoader() {
    }
}
