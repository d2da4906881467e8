/*
 * Provides two country-data helpers: a map from two-letter ISO codes to country names built from
 * the platform Locale data, and the raw text of the countries.json asset.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountriesNames {

    /**
     * Keeps a code only if its three-letter code, two-letter code and display name are all
     * non-empty; names follow the default locale, so "DE" maps to "Germany" under English.
     */
    public static Map<String, String> getCountries() {
        Map<String, String> countries = new HashMap<>();
        for (String iso : Locale.getISOCountries()) {
            Locale l = new Locale("", iso);
            if (!"".equals(l.getISO3Country())
                    && !"".equals(l.getCountry())
                    && !"".equals(l.getDisplayCountry())) {
                countries.put(l.getCountry(), l.getDisplayCountry());
            }
        }
        return countries;
    }

    /**
     * Returns the whole asset as one string, or null after printing the stack trace if opening or
     * reading throws an IOException.
     */
    public static String loadJSONFromAsset(Context mContext) {
        String json = null;
        try {

            InputStream is = mContext.getAssets().open("countries.json");

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
}
