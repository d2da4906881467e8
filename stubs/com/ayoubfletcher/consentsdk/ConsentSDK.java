// Stand-in for the consent SDK (com.ayoubfletcher.consentsdk, not served by any registry here):
// the ad request it builds is a plain one.
package com.ayoubfletcher.consentsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }
}
