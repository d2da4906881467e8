/*
 * Static helpers that read and write int values in the private "rate_prefs" file; the caller
 * supplies the key and the default returned when the key is absent.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the rate popup's counters in the app's shared preferences. */
public class SP_RATE {

    private static final String PREFS = "rate_prefs";

    public static int get_int_value_from_sp(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void put_int_value_in_sp(Context context, String key, int value) {
        // apply updates memory at once and saves to disk in the background, so a following get
        // sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
