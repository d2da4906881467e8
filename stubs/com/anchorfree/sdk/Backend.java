// Stand-in for the AnchorFree/Hydra VPN SDK (not served by any registry here).
// The back end's country list is the data file hydra_countries.json (stubs/assets), a JSON array of
// lower-case ISO codes.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.AvailableCountries;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Backend {
    private final UnifiedSDK sdk;
    private final Handler main = new Handler(Looper.getMainLooper());

    Backend(UnifiedSDK sdk) {
        this.sdk = sdk;
    }

    public void countries(Callback<AvailableCountries> callback) {
        main.post(() -> {
            try {
                List<Country> list = new ArrayList<>();
                for (String code : codes()) list.add(new Country(code));
                callback.success(new AvailableCountries(list));
            } catch (Exception e) {
                callback.failure(new VpnException("countries: " + e));
            }
        });
    }

    /** Signed in once the SDK was made with a carrier to sign in to. */
    public void isLoggedIn(Callback<Boolean> callback) {
        main.post(() -> callback.success(sdk.clientInfo != null && sdk.clientInfo.carrierId != null));
    }

    static String[] codes() throws Exception {
        try (Reader in = new InputStreamReader(UnifiedSDK.context().getAssets().open("hydra_countries.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, String[].class);
        }
    }
}
