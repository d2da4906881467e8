/*
 * Each accessor opens the "properties" preferences file through the application context, so it
 * works only once MyApplication can supply that context; show_rating counts as true until it is
 * set.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenmelia.unblock_tiktok.fast_vpn.activity.MyApplication;

/** The VPN screens' settings in the app's shared preferences. */
public class PropertiesService {

    private static final String PREFS = "properties";

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Bytes downloaded through the VPN so far. */
    public static long getDownloaded() {
        // Gives 0 while nothing is stored under "downloaded".
        return prefs().getLong("downloaded", 0);
    }

    public static boolean getShowRating() {
        return prefs().getBoolean("show_rating", true);
    }

    public static void setShowRating(boolean showRating) {
        // apply changes the value in memory at once, so the next read sees it, and writes it to
        // disk in the background.
        prefs().edit().putBoolean("show_rating", showRating).apply();
    }
}
