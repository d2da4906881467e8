/*
 * Builds a UnifiedSDK instance from the backend host and carrier id kept in private preferences,
 * and loads the countries that backend offers, exposing both through LiveData.
 * getAccount_UnifiedSDK should run before getCountryList, because the country fetch writes
 * accountLogined and reads the shared UnifiedSDK.getInstance(). Country loading chains two
 * asynchronous callbacks: a login check, then the countries request.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.LiveData;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.AvailableCountries;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;

import java.util.List;

public class HydraLiveData extends ViewModel {
    MutableLiveData<UnifiedSDK> accountLogined;
    MutableLiveData<List<Country>> listCountry;

    private UnifiedSDK unifiedSDK;

    public MutableLiveData<UnifiedSDK> getAccount_UnifiedSDK(Context context) {
        // A new SDK is built when no holder exists or it has no value yet; postValue applies later
        // on the main thread, so getValue stays null until then.
        if (accountLogined == null || accountLogined.getValue() == null) {
            accountLogined = new MutableLiveData<>();
            SharedPreferences prefs = getPrefs(context);
            String carrierUrl = prefs.getString("com.northghost.afvclient.STORED_HOST_KEY",
                    "https://d2isj403unfbyl.cloudfront.net");
            String carrierId = prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID");
            if (TextUtils.isEmpty(carrierUrl) || TextUtils.isEmpty(carrierId)) {
                // Callers get null instead of LiveData when either stored setting is empty, and
                // must check for it.
                return null;
            }
            ClientInfo clientInfo = ClientInfo.newBuilder()
                    .baseUrl(carrierUrl)
                    .carrierId(carrierId)
                    .build();
            // Recreate the SDK instance with the stored backend settings
            UnifiedSDK.clearInstances();
            unifiedSDK = UnifiedSDK.getInstance(clientInfo);
            accountLogined.postValue(unifiedSDK);
        }
        return accountLogined;
    }

    private void fetchCountry() {
        // Countries are requested only after the backend reports a login. If it reports none,
        // listCountry never gets a value; if the check fails, observers receive null.
        UnifiedSDK.getInstance().getBackend().isLoggedIn(new Callback<Boolean>() {
            @Override
            public void success(Boolean logined) {
                if (logined) {
                    accountLogined.setValue(UnifiedSDK.getInstance());
                    processChooseCountryFetch();
                }
            }

            @Override
            public void failure(VpnException e) {
                listCountry.setValue(null);
            }
        });
    }

    private void processChooseCountryFetch() {
        UnifiedSDK.getInstance().getBackend().countries(new Callback<AvailableCountries>() {
            @Override
            public void success(AvailableCountries result) {
                // The list is both set at once and posted, so observers may receive it twice.
                listCountry.setValue(result.getCountries());
                listCountry.postValue(result.getCountries());
            }

            @Override
            public void failure(VpnException e) {
                listCountry.setValue(null);
                listCountry.postValue(null);
            }
        });
    }

    public MutableLiveData<List<Country>> getCountryList(Context context) {
        // Only the first call starts a fetch; later calls return the same holder, whatever value
        // it ended with.
        if (listCountry == null) {
            listCountry = new MutableLiveData<>();
            fetchCountry();
        }
        return listCountry;
    }

    /**
     * Fills the list directly, creating the holder if needed; setValue requires the main thread.
     */
    public void setCountryList(List<Country> countries) {
        if (listCountry == null) {
            listCountry = new MutableLiveData<>();
        }
        listCountry.setValue(countries);
    }

    /**
     * Private preferences file holding the backend host and carrier id.
     */
    public SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
    }
}
