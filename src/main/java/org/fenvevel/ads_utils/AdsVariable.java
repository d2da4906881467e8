/*
 * Holds process-wide ad settings as public static fields that any class can read and overwrite.
 * AdsSplashUtils.getOnlineIds replaces many of these values, first from saved preferences and then
 * from the remote config, so their initial values here apply only until that runs. Other fields,
 * such as the colors, counters and timers, are not touched by that method.
 */
package org.fenvevel.ads_utils;

public class AdsVariable {
    /**
     * The server of the remote ad config and of the daily data limit; the system property
     * ads.config.host points both elsewhere.
     */
    public static String ads_config_host = System.getProperty("ads.config.host", "https://ads-config.example");
    public static long background_wait_time_gap = 3000;
    /**
     * The initial value is "1", but getOnlineIds replaces it with the saved value, or with "11"
     * when none is saved.
     */
    public static String ads_loading_flg = "1";
    public static String ads_loading_flgactivity = "1";

    /**
     * appLovin_app_key and appOpenMaxSplash are not among the keys getOnlineIds loads or saves, so
     * they keep these values unless other code sets them.
     */
    public static String appLovin_app_key = "11";
    public static String appLovin_start = "11";
    public static String appLovin_exit = "11";
    public static String appLovin_connection = "11";
    public static String appLovin_list = "11";
    public static String appLovin_connection_detail = "11";
    public static String appLovin_preload = "11";
    public static String appLovin_purchase = "11";
    public static String appLovin_disconnection = "11";
    public static String appLovin_fullscreen_splash_new = "11";
    public static String appLovin_fullscreen_connection_back = "11";
    public static String appLovin_fullscreen_connection = "11";
    public static String appLovin_fullscreen_connection_list = "11";
    public static String appLovin_fullscreen_preload = "11";
    public static String appLovin_nativeid_main = "11";
    public static String appLovin_nativeid_buttons = "11";
    public static String appLovin_nativeid_showDetails = "11";
    public static String appLovin_nativeid_connection = "11";

    public static String fullscreen_preload = "11";
    public static String fb_fullscreen_preload = "11";


    public static String appOpen = "11";
    public static String appOpenType = "Max";
    public static String appOpenMax = "11";
    public static String appOpenMaxSplash = "11";
    public static String appOpenSplash = "11";

    public static String pubId = "11";

    public static String colorfulldaycnlstExtrabannerShow = "";
    public static String colorfulldaycnlstIpChanger = "inilaezasa";
    public static String colorfulldaycnlstIpChangerPopup = "inilaezasa";
    public static String colorfulldaycnlstoneminaction = "";
    public static String colorfulldaycnlstbackaction = "";
    public static String recoverconlist = "";

    public static String start_call = "0";
    /**
     * These four colors are six hex digits without a leading '#'. The native_* colors below
     * include the '#', so the two groups are not interchangeable as written.
     */
    public static String nativeBgColor = "F1EFEF";
    public static String nativeTextColor = "000000";
    public static String nativeBtnColor = "4286F4";
    public static String nativeBtnTextColor = "FFFFFF";
    public static String isPopupreverse = "0";
    public static String autoisRepeat = "0";

    public static int noOfappopen_loadReq = 0;
    public static long appOpenSplashTime = 30;

    public static String native_ad_tag_bg = "#7E88FB";
    public static String native_ad_tag_text = "#E6FEFB";
    public static String native_bg_color = "#e6fefb";
    public static String native_text_color_title = "#168DFB";
    public static String native_text_color_body = "#787676";
    public static String native_text_color_app_name = "#ACACAC";
    public static String native_text_color_sp_con = "#ACACAC";
    public static String native_button_color = "#1199E5";
    public static String native_button_text_color = "#ffffff";

    public static long ads_CountGap = 4;
    public static long ads_CountLeft = 0;


    /**
     * 60 * 1000 gives 60000, which is one minute when read as milliseconds.
     */
    public static long oneMinAds_TimeGap = 60 * 1000;
    public static long oneMinAds_TimeLeft = 0;



    public static int connection_list_continue_ads = 0;

    public static int splash_new_continue_ads = 0;
    public static int connection_continue_ads = 0;

    public static boolean needToShow = false;
    public static boolean isExtraCountryShow = false;


    /**
     * These are strings because they come from the text config. They default to "1" both here and
     * in getOnlineIds, unlike the "11" used for most other keys.
     */
    public static String splash_new_continue_ads_online = "1";
    public static String connection_continue_ads_online = "1";
    public static String connection_list_avoid_continue_ads_online = "1";
}
