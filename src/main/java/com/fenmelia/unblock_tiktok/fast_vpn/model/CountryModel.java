package com.fenmelia.unblock_tiktok.fast_vpn.model;

/** One entry of the countries.json asset: an upper-case ISO code and its display name. */
public class CountryModel {
    private String countryCode;
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
