/*
 * Keeps app values in a private preferences file named "MySharedPref": keys, server location
 * strings, a date, data usage, premium and subscription state, a selected name and several event
 * flags. initializingSharedPreference must run before any other method, because every getter reads
 * sharedPreferences and most setters write through myEdit, and both stay null until then. Most
 * setters commit synchronously through the shared myEdit, while the event-flag setters open a
 * fresh editor and apply asynchronously.
 */
package org.fenvevel;

import android.content.Context;
import android.content.SharedPreferences;

public class BOOKER_SpManager {
    /**
     * Both fields are static and shared by all callers, and one Editor instance is reused for
     * every commit-based write.
     */
    static SharedPreferences sharedPreferences;
    static SharedPreferences.Editor myEdit;
    /**
     * The key strings are public and not final, so each getter and setter uses whatever key the
     * field holds at call time.
     */
    public static String KEY = "Key";
    public static String FULL_KEY = "full_key";
    public static String COUNTRY_FLAG = "country_flag";
    public static String CITY_NAME = "city_name";
    public static String COUNTRY_NAME = "country_name";
    public static String DATE = "date";
    public static String DATA_USAGE = "data_usage";
    public static String USER_PREMIUM = "user_premium";
    public static String USER_SUB_TYPE = "user_sub_type";
    public static String SELECT_IP = "select_ip";
    public static String INTERNET_DATA_LIMIT = "internet_data_limit";
    /**
     * Opens the file in private mode and creates the editor once; calling it again replaces both
     * fields with new instances for the same file.
     */
    public static void initializingSharedPreference(Context context){
        sharedPreferences = context.getSharedPreferences("MySharedPref", context.MODE_PRIVATE);
         myEdit = sharedPreferences.edit();
    }

    /**
     * Stores the flag under INTERNET_DATA_LIMIT and blocks until it is written; reads fall back to
     * false when nothing was saved.
     */
    public static void setInternetLimit(boolean isPremium) {
        myEdit.putBoolean(INTERNET_DATA_LIMIT, isPremium);
        myEdit.commit();
    }

    public static boolean getInternetLimit() {
        return sharedPreferences.getBoolean(INTERNET_DATA_LIMIT, false);
    }

    public static void saveSubType(int subType) {
        myEdit.putInt(USER_SUB_TYPE, subType);
        myEdit.commit();
    }

    public static int getSubType() {
        // Returns 0 when no subscription type was ever saved.
        return sharedPreferences.getInt(USER_SUB_TYPE, 0);
    }

    public static void saveKeyInSp(String key) {
        myEdit.putString(KEY, key).commit();
    }

    /**
     * Only the value 1 marks the user premium; 0, 2 or -1 all store false.
     */
    public static void setPremium(int premium) {
        if (premium == 1) {
            myEdit.putBoolean(USER_PREMIUM, true).commit();
        } else {
            myEdit.putBoolean(USER_PREMIUM, false).commit();
        }
    }

    public static boolean getPremium() {
        return sharedPreferences.getBoolean(USER_PREMIUM, false);
    }

    /**
     * All four strings are staged on the same editor and written by one commit, so they are saved
     * together.
     */
    public static void saveFullKeyInSp(String key, String countryFlag, String cityName, String countryName) {
        myEdit.putString(FULL_KEY, key);
        myEdit.putString(COUNTRY_FLAG, countryFlag);
        myEdit.putString(CITY_NAME, cityName);
        myEdit.putString(COUNTRY_NAME, countryName);
        myEdit.commit();
    }

    public static void saveDateInSp(String date) {
        myEdit.putString(DATE, date);
        myEdit.commit();
    }

    /**
     * Usage is stored as text, and getDataUsage returns it unparsed.
     */
    public static void saveDataUsage(String usage) {
        myEdit.putString(DATA_USAGE, usage);
        myEdit.commit();
    }

    public static void saveSelectName(String name) {
        myEdit.putString(SELECT_IP, name);
        myEdit.commit();
    }
    /**
     * The string getters here return null when their key is absent.
     */
    public static String getSelectName() {
        return sharedPreferences.getString(SELECT_IP,null);
    }

    public static String getKey() {
        return sharedPreferences.getString(KEY,null);
    }

    public static String getFullKey() {
        return sharedPreferences.getString(FULL_KEY,null);
    }

    public static String getCountryFlag() {
        return sharedPreferences.getString(COUNTRY_FLAG, null);
    }

    public static String getCityName() {
        return sharedPreferences.getString(CITY_NAME,null);
    }

    public static String getCountryName() {
        return sharedPreferences.getString(COUNTRY_NAME,null);
    }

    /**
     * Absent values fall back to the literals "12/12/12" and "0.0", so these two callers get a
     * string rather than null.
     */
    public static String getDATE() {return sharedPreferences.getString(DATE,"12/12/12");}
    public static String getDataUsage() {return sharedPreferences.getString(DATA_USAGE,"0.0");}


    public static String connection_activity_backward_fired = "connection_activity_backward_fired";
    /**
     * The event flags read false until set; their setters use apply, so the call returns at once
     * and the disk write happens later, while a read in the same process already sees the new
     * value.
     */
    public static boolean getconnection_activity_backward_fired() {
        return sharedPreferences.getBoolean(connection_activity_backward_fired, false);
    }
    public static void setconnection_activity_backward_fired(boolean isSelected) {
        sharedPreferences.edit().putBoolean(connection_activity_backward_fired, isSelected).apply();
    }


    public static String connection_detail_activity_forward_fired = "connection_detail_activity_forward_fired";
    public static boolean getconnection_detail_activity_forward_fired() {
        return sharedPreferences.getBoolean(connection_detail_activity_forward_fired, false);
    }
    public static void setconnection_detail_activity_forward_fired(boolean isSelected) {
        sharedPreferences.edit().putBoolean(connection_detail_activity_forward_fired, isSelected).apply();
    }



    public static String connection_list_selecting_server_event_fired = "connection_list_selecting_server_event_fired";
    public static boolean getconnection_list_selecting_server_event_fired() {
        return sharedPreferences.getBoolean(connection_list_selecting_server_event_fired, false);
    }
    public static void setconnection_list_selecting_server_event_fired(boolean isSelected) {
        sharedPreferences.edit().putBoolean(connection_list_selecting_server_event_fired, isSelected).apply();
    }


    public static String start_forward_event_fired = "start_forward_event_fired";
    public static boolean getstart_forward_event_fired() {
        return sharedPreferences.getBoolean(start_forward_event_fired, false);
    }
    public static void setstart_forward_event_fired(boolean isSelected) {
        sharedPreferences.edit().putBoolean(start_forward_event_fired, isSelected).apply();
    }

    public static String purchase_activity_forward_fired = "purchase_activity_forward_fired";
    public static boolean getpurchase_activity_forward_fired() {
        return sharedPreferences.getBoolean(purchase_activity_forward_fired, false);
    }
    public static void setpurchase_activity_forward_fired(boolean isSelected) {
        sharedPreferences.edit().putBoolean(purchase_activity_forward_fired, isSelected).apply();
    }


    public static String disconnection_detail_activity_forward_fired = "disconnection_detail_activity_forward_fired";
    public static boolean getdisconnection_detail_activity_forward_fired() {
        return sharedPreferences.getBoolean(disconnection_detail_activity_forward_fired, false);
    }
    public static void setdisconnection_detail_activity_forward_fired(boolean isSelected) {
        sharedPreferences.edit().putBoolean(disconnection_detail_activity_forward_fired, isSelected).apply();
    }

}
