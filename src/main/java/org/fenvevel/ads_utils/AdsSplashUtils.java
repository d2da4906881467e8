/*
 * Loads a set of ad settings into the static fields of AdsVariable and then hands control to the
 * caller's NextTask. getOnlineIds first copies the values last saved in the "bdcPref" preferences
 * into AdsVariable. When a network is up and no VPN is connected, it then downloads a
 * '#'-separated "key$value" config, overwrites the matching fields, saves them all back and calls
 * next on the UI thread. When there is no network, a VPN is connected, or the request fails or
 * returns an unsuccessful code, next runs with the cached values instead. A separate pair of
 * methods stores and reads a one-time "isDone" flag in the "consentpreff" preferences.
 */
package org.fenvevel.ads_utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdsSplashUtils {

    /**
     * Callback that ends the flow: goToMain is invoked through next after the ad settings are in
     * place, or after their download has been skipped or has failed.
     */
    public interface NextTask {
        public void goToMain();
    }

    Activity activity;
    /**
     * Handle on the "bdcPref" preferences and its editor. Both are set only by getOnlineIds, and
     * the response callback writes through myEdit, so they stay null until that method runs.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    NextTask nextTask;

    /**
     * Keeps the activity for preferences, system services and runOnUiThread, and keeps the task
     * that next will run. No work starts until a method is called.
     */
    public AdsSplashUtils(Activity activity, NextTask nextTask) {
        this.activity = activity;
        this.nextTask = nextTask;
    }

    /**
     * Marks the consent step as finished by storing isDone = true in "consentpreff". apply writes
     * to disk in the background, but the in-memory value that isConsentDone reads is updated right
     * away.
     */
    void setPref() {
        SharedPreferences pref = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Reports whether an active network exists and is connected. With no active network,
     * getActiveNetworkInfo returns null, the result is false, and getOnlineIds skips the download.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void initConsentSDK() {

    }

    /**
     * Reads the flag written by setPref. It is false until setPref has run for this app's data,
     * because false is the default for a missing key.
     */
    boolean isConsentDone() {
        SharedPreferences pref = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return pref.getBoolean("isDone", false);
    }

    /**
     * Fills AdsVariable in two stages: first from the saved copy, so the app has values even if
     * the download never happens, then from the server. On the download path, this method returns
     * before the response arrives, and the NextTask runs later on the UI thread.
     */
    public void getOnlineIds() {

        // The editor is kept in a field because the asynchronous callback below uses it after this
        // method has returned.
        sharedPreferences = activity.getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // A missing key falls back to "11" here, not to AdsVariable's own initial value. On first
        // run, ads_loading_flg, which is declared as "1", therefore becomes "11".
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.ads_loading_flgactivity = sharedPreferences.getString("ads_loading_flgactivity", "11");

        AdsVariable.appLovin_start = sharedPreferences.getString("appLovin_start", "11");
        AdsVariable.appLovin_exit = sharedPreferences.getString("appLovin_exit", "11");
        AdsVariable.appLovin_connection = sharedPreferences.getString("appLovin_connection", "11");
        AdsVariable.appLovin_list = sharedPreferences.getString("appLovin_list", "11");
        AdsVariable.appLovin_connection_detail = sharedPreferences.getString("appLovin_connection_detail", "11");
        AdsVariable.appLovin_purchase = sharedPreferences.getString("appLovin_purchase", "11");
        AdsVariable.appLovin_disconnection = sharedPreferences.getString("appLovin_disconnection", "11");

        AdsVariable.fullscreen_preload = sharedPreferences.getString("fullscreen_preload", "11");
        AdsVariable.fb_fullscreen_preload = sharedPreferences.getString("fb_fullscreen_preload", "11");
        AdsVariable.appLovin_fullscreen_preload = sharedPreferences.getString("appLovin_fullscreen_preload", "11");
        AdsVariable.appLovin_preload = sharedPreferences.getString("appLovin_preload", "11");

        AdsVariable.appLovin_fullscreen_splash_new = sharedPreferences.getString("appLovin_fullscreen_splash_new", "11");
        AdsVariable.appLovin_fullscreen_connection_back = sharedPreferences.getString("appLovin_fullscreen_connection_back", "11");
        AdsVariable.appLovin_fullscreen_connection = sharedPreferences.getString("appLovin_fullscreen_connection", "11");
        AdsVariable.appLovin_fullscreen_connection_list = sharedPreferences.getString("appLovin_fullscreen_connection_list", "11");

        AdsVariable.appLovin_nativeid_main = sharedPreferences.getString("appLovin_nativeid_main", "11");
        AdsVariable.appLovin_nativeid_buttons = sharedPreferences.getString("appLovin_nativeid_buttons", "11");
        AdsVariable.appLovin_nativeid_showDetails = sharedPreferences.getString("appLovin_nativeid_showDetails", "11");
        AdsVariable.appLovin_nativeid_connection = sharedPreferences.getString("appLovin_nativeid_connection", "11");

        // The stored keys are "appopen" and "appopenSplash", while the server sends "appOpen" and
        // "appOpenSplash". The save step below uses the same lower-case names, so reads and writes
        // match. appOpenType defaults to "Max" rather than "11".
        AdsVariable.appOpen = sharedPreferences.getString("appopen", "11");
        AdsVariable.appOpenType = sharedPreferences.getString("appOpenType", "Max");
        AdsVariable.appOpenMax = sharedPreferences.getString("appOpenMax", "11");
        AdsVariable.appOpenSplash = sharedPreferences.getString("appopenSplash", "11");

        AdsVariable.pubId = sharedPreferences.getString("pubid", "11");
        // These three flags default to "1" rather than "11".
        AdsVariable.splash_new_continue_ads_online = sharedPreferences.getString("splash_new_continue_ads_online", "1");
        AdsVariable.connection_continue_ads_online = sharedPreferences.getString("connection_continue_ads_online", "1");
        AdsVariable.connection_list_avoid_continue_ads_online = sharedPreferences.getString("connection_list_avoid_continue_ads_online", "1");

        // Without a network, no request is made and next runs at once, on the caller's thread,
        // with the cached values.
        if (isNetworkAvailable()) {
            // A VPN that is connected or still connecting also skips the download, leaving the
            // cached values in AdsVariable.
            if (checkVPNStatus(activity)) {
                next();
            } else {
                try {
                    OkHttpClient client = new OkHttpClient();
                    // The config file name is the package name with "V34.txt" appended, under
                    // /AdsID/ on ads_config_host. For package com.example.app, the path is
                    // /AdsID/com.example.appV34.txt.
                    String url = AdsVariable.ads_config_host + "/AdsID/" + activity.getPackageName() + "V34.txt";
                    Request request = new Request.Builder()
                            .url(url)
                            .build();

                    // enqueue returns at once and runs one of the two methods below on an OkHttp
                    // worker thread. That is why each path posts next to the UI thread with
                    // runOnUiThread.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Something went wrong
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    next();
                                }
                            });

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String[] lines;
                            int lineCount;
                            // On a status outside 200–299, next is posted with the cached values
                            // before the response is closed and the IOException is thrown, so the
                            // UI moves on regardless of the exception.
                            if (!response.isSuccessful()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        next();
                                    }
                                });
                                response.close();
                                throw new IOException("Unexpected code " + response);
                            } else {

                                // Each response header is printed to standard output as a "name:
                                // value" line. This has no effect on parsing.
                                Headers responseHeaders = response.headers();
                                for (int i = 0; i < responseHeaders.size(); i++) {
                                    System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                                }

                                // Entries are separated by '#', each entry is "key$value"
                                lines = response.body().string().trim().split("#");
                                // An empty body still gives one entry, the empty string, whose
                                // name matches no case and is skipped. A trailing '#' adds no
                                // entry, since split drops trailing empty strings: "pubid$x#"
                                // gives just "pubid$x".
                                lineCount = lines.length;

                                for (int i = 0; i < lineCount; i++) {
                                    // split takes a regex, so '$' must be escaped. The value is
                                    // the text between the first and second '$': "pubid$a$b" gives
                                    // "a", and "pubid$" gives "" (the -1 limit keeps that empty
                                    // value). Unknown keys are ignored. If a key appears twice, the
                                    // later entry wins.
                                    String name = lines[i].split("\\$")[0].trim();
                                    // The case labels are the server's key names. A key matched
                                    // here but missing from the put calls below would change
                                    // AdsVariable for this run only and would not be saved.
                                    switch (name) {
                                        case "ads_loading_flg":
                                            AdsVariable.ads_loading_flg = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "ads_loading_flgactivity":
                                            AdsVariable.ads_loading_flgactivity = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_start":
                                            AdsVariable.appLovin_start = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_exit":
                                            AdsVariable.appLovin_exit = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_connection":
                                            AdsVariable.appLovin_connection = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_list":
                                            AdsVariable.appLovin_list = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_connection_detail":
                                            AdsVariable.appLovin_connection_detail = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_purchase":
                                            AdsVariable.appLovin_purchase = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_disconnection":
                                            AdsVariable.appLovin_disconnection = lines[i].split("\\$", -1)[1].trim();
                                            break;

                                        case "fullscreen_preload":
                                            AdsVariable.fullscreen_preload = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "fb_fullscreen_preload":
                                            AdsVariable.fb_fullscreen_preload = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_preload":
                                            AdsVariable.appLovin_preload = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_fullscreen_preload":
                                            AdsVariable.appLovin_fullscreen_preload = lines[i].split("\\$", -1)[1].trim();
                                            break;

                                        case "appLovin_fullscreen_splash_new":
                                            AdsVariable.appLovin_fullscreen_splash_new = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_fullscreen_connection_back":
                                            AdsVariable.appLovin_fullscreen_connection_back = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_fullscreen_connection":
                                            AdsVariable.appLovin_fullscreen_connection = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_fullscreen_connection_list":
                                            AdsVariable.appLovin_fullscreen_connection_list = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_nativeid_main":
                                            AdsVariable.appLovin_nativeid_main = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_nativeid_buttons":
                                            AdsVariable.appLovin_nativeid_buttons = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_nativeid_showDetails":
                                            AdsVariable.appLovin_nativeid_showDetails = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appLovin_nativeid_connection":
                                            AdsVariable.appLovin_nativeid_connection = lines[i].split("\\$", -1)[1].trim();
                                            break;

                                        case "appOpen":
                                            AdsVariable.appOpen = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appOpenType":
                                            AdsVariable.appOpenType = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appOpenMax":
                                            AdsVariable.appOpenMax = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "appOpenSplash":
                                            AdsVariable.appOpenSplash = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "pubid":
                                            AdsVariable.pubId = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "splash_new_continue_ads_online":
                                            AdsVariable.splash_new_continue_ads_online = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "connection_continue_ads_online":
                                            AdsVariable.connection_continue_ads_online = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                        case "connection_list_avoid_continue_ads_online":
                                            AdsVariable.connection_list_avoid_continue_ads_online = lines[i].split("\\$", -1)[1].trim();
                                            break;
                                    }
                                }
                                // All fields are written back, including those the server did not
                                // send, which still hold the cached or default value read at the
                                // start. A key dropped from the config therefore keeps its last
                                // saved value.
                                myEdit.putString("ads_loading_flgactivity", AdsVariable.ads_loading_flgactivity);
                                myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                                myEdit.putString("appLovin_start", AdsVariable.appLovin_start);
                                myEdit.putString("appLovin_exit", AdsVariable.appLovin_exit);
                                myEdit.putString("appLovin_connection", AdsVariable.appLovin_connection);
                                myEdit.putString("appLovin_list", AdsVariable.appLovin_list);
                                myEdit.putString("appLovin_connection_detail", AdsVariable.appLovin_connection_detail);
                                myEdit.putString("appLovin_purchase", AdsVariable.appLovin_purchase);
                                myEdit.putString("appLovin_disconnection", AdsVariable.appLovin_disconnection);
                                myEdit.putString("fullscreen_preload", AdsVariable.fullscreen_preload);
                                myEdit.putString("fb_fullscreen_preload", AdsVariable.fb_fullscreen_preload);
                                myEdit.putString("appLovin_fullscreen_preload", AdsVariable.appLovin_fullscreen_preload);
                                myEdit.putString("appLovin_preload", AdsVariable.appLovin_preload);
                                myEdit.putString("appLovin_fullscreen_splash_new", AdsVariable.appLovin_fullscreen_splash_new);
                                myEdit.putString("appLovin_fullscreen_connection_back", AdsVariable.appLovin_fullscreen_connection_back);
                                myEdit.putString("appLovin_fullscreen_connection", AdsVariable.appLovin_fullscreen_connection);
                                myEdit.putString("appLovin_fullscreen_connection_list", AdsVariable.appLovin_fullscreen_connection_list);
                                myEdit.putString("appLovin_nativeid_main", AdsVariable.appLovin_nativeid_main);
                                myEdit.putString("appLovin_nativeid_buttons", AdsVariable.appLovin_nativeid_buttons);
                                myEdit.putString("appLovin_nativeid_showDetails", AdsVariable.appLovin_nativeid_showDetails);
                                myEdit.putString("appLovin_nativeid_connection", AdsVariable.appLovin_nativeid_connection);
                                myEdit.putString("appopen", AdsVariable.appOpen);
                                myEdit.putString("appOpenType", AdsVariable.appOpenType);
                                myEdit.putString("appOpenMax", AdsVariable.appOpenMax);
                                myEdit.putString("appopenSplash", AdsVariable.appOpenSplash);
                                myEdit.putString("pubid", AdsVariable.pubId);
                                myEdit.putString("connection_list_avoid_continue_ads_online", AdsVariable.connection_list_avoid_continue_ads_online);
                                myEdit.putString("connection_continue_ads_online", AdsVariable.connection_continue_ads_online);
                                myEdit.putString("splash_new_continue_ads_online", AdsVariable.splash_new_continue_ads_online);
                                // commit writes synchronously. On this worker thread that does not
                                // block the UI, and it means the values are on disk before next is
                                // posted.
                                myEdit.commit();
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        next();
                                    }
                                });
                            }
                        }

                    });
                } catch (Exception e) {
                    // An exception while building the client or request, such as an invalid URL
                    // built from ads_config_host, lands here. In that case next runs at once on
                    // the caller's thread.
                    next();
                }
            }
        } else {
            next();
        }

    }

    /**
     * Returns true when the VPN network type is connected or still connecting. Returns false for a
     * null context or when there is no VPN network info. It is static, so it can be called without
     * an instance.
     */
    public static Boolean checkVPNStatus(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo checkNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if (checkNetInfo != null && checkNetInfo.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * This is the only place nextTask is used. goToMain runs on whatever thread calls this: the UI
     * thread on the callback paths, and the caller's thread when getOnlineIds calls it directly.
     */
    public void next() {
        nextTask.goToMain();
    }
}
