package org.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Resizer's sizing plus the country, list and event helpers that the screens share.
 */
public class HelperResizer extends Resizer {

    /**
     * The lower-case ISO code of the SIM's country, else the network's; null when neither is known.
     */
    public static String getUserCountry(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String country = tm.getSimCountryIso();
            if (country == null || country.length() != 2) {
                country = tm.getNetworkCountryIso();
            }
            if (country != null && country.length() == 2) {
                return country.toLowerCase(Locale.US);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * "inilae" with size 2 gives [in, il, ae]; a shorter tail is kept as it is.
     */
    public static List<String> splitEqually(String text, int size) {
        List<String> parts = new ArrayList<>((text.length() + size - 1) / size);
        for (int start = 0; start < text.length(); start += size) {
            parts.add(text.substring(start, Math.min(text.length(), start + size)));
        }
        return parts;
    }

    public static void sendFirebaseEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    public static void rate_app(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
