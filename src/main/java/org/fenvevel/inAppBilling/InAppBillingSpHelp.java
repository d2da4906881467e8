/*
 * Wraps one private SharedPreferences file for billing state, with typed save and read helpers and
 * a Gson round-trip of one purchase record. A lazily created static instance is shared, and it
 * keeps the Context from the first getInstance call. The constructor loads the preferences and
 * then creates one editor, which every save method reuses. Each save calls apply, so the value is
 * readable at once and written to disk in the background.
 */
package org.fenvevel.inAppBilling;

import android.content.Context;
import android.content.SharedPreferences;

import com.aemerse.iap.DataWrappers;
import com.google.gson.Gson;

public class InAppBillingSpHelp {

    public final String MyPREFERENCES = "com.example.potato_lib.inAppBilling";
    public final String subscriptionKey = "subscriptionkey";

    private static InAppBillingSpHelp sp_help;
    Context context;
    public SharedPreferences sharedpreferences;
    public SharedPreferences.Editor editor;

    public InAppBillingSpHelp(Context activity) {
        context = activity;
        // The preferences are cached on the first call, so the second call here returns the same
        // object and the editor is built from it.
        getsharedprefreences(activity);
        getEditor(getsharedprefreences(activity));
    }

    public static InAppBillingSpHelp getInstance(Context activity) {
        // Later calls ignore their Context argument and return the instance built from the first
        // one.
        if (sp_help == null) sp_help = new InAppBillingSpHelp(activity);

        return sp_help;
    }

    public SharedPreferences getsharedprefreences(Context context) {
        if (sharedpreferences == null) {
            sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        }
        return sharedpreferences;
    }

    /**
     * If null is passed, the earlier editor, possibly null, is returned unchanged.
     */
    public SharedPreferences.Editor getEditor(SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        }
        return editor;
    }

    public void saveStringInSp(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public void saveBooleanInSp(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * The Integer is unboxed, so a null value throws NullPointerException.
     */
    public void saveIntInSp(String key, Integer value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public void saveLongInSp(String key, Long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Each getter returns the stored value, or the given default when the key is absent.
     */
    public Long getLongFromSp(String key, Long value) {
        return sharedpreferences.getLong(key, value);
    }

    public String getStringFromSp(String key, String value) {
        return sharedpreferences.getString(key, value);
    }

    public boolean getBooleanFromSp(String key, Boolean value) {
        return sharedpreferences.getBoolean(key, value);
    }

    public int getintFromSp(String key, int value) {
        return sharedpreferences.getInt(key, value);
    }


    /**
     * The record is stored as JSON under the fixed key "daySelcted", not under subscriptionKey.
     */
    public void saveSubscribeItem(DataWrappers.PurchaseInfo date) {
        String jsonValue = new Gson().toJson(date);
        editor.putString("daySelcted", jsonValue);
        editor.apply();
    }

    /**
     * When nothing has been saved, Gson receives the empty default string.
     */
    public DataWrappers.PurchaseInfo getSubscribeItem() {
        return new Gson().fromJson(
                sharedpreferences.getString("daySelcted", ""), DataWrappers.PurchaseInfo.class);
    }
}
