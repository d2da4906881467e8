package com.fenmelia.unblock_tiktok.fast_vpn.activity;

/** The banner ad unit that the older screens show; "11" stands for no unit, as in AdsVariable. */
public class LoaderActivity {

    public static String banner = "11";
}
