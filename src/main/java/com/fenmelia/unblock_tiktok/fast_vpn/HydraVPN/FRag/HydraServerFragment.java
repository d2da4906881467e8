/*
 * Lists the VPN countries returned by the UnifiedSDK backend in a RecyclerView and passes the
 * country the user picks to the hosting HydraServerListActivity. newInstance stores serverType and
 * countriesJson in the argument bundle, and onCreate reads them back. onCreateView inflates the
 * binding, then onViewCreated turns the JSON into a code-to-name map and asks the backend for
 * countries. The asynchronous success callback builds a RegionListAdapter from the result, gives
 * it the map, attaches it to the list and hides the progress view. On failure the callback hides
 * the progress view and shows a toast; both callbacks use the binding set in onCreateView.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.FRag;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.AvailableCountries;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.HydraServerListActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.adapter.RegionListAdapter;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.FragmentServerListHydraBinding;
import com.fenmelia.unblock_tiktok.fast_vpn.model.CountryModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shows the backend's VPN countries in a list. serverType selects the adapter mode. countriesJson
 * is a JSON array of country code and name pairs.
 */
public class HydraServerFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them;
     * changing one without the other leaves serverType at 0 and countriesJson at null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Maps country code to display name and is handed to the adapter; if a code appears twice in
     * the JSON, the last name parsed wins.
     */
    private Map<String, String> countriesNamesList;
    private FragmentServerListHydraBinding listHydraBinding;
    /**
     * Passed unchanged to RegionListAdapter and to the selection callback; the value 2 also makes
     * the success callback shuffle the countries.
     */
    private int serverType;
    private String countriesJson;

    /**
     * The values travel in the argument bundle rather than constructor parameters, because Android
     * restores that bundle when it recreates the fragment.
     */
    public static HydraServerFragment newInstance(int serverType, String countriesJson) {
        HydraServerFragment fragment = new HydraServerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, serverType);
        args.putString(ARG_PARAM2, countriesJson);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public HydraServerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, serverType stays 0 and countriesJson stays null.
        if (this.getArguments() != null) {
            this.serverType = this.getArguments().getInt(ARG_PARAM1);
            this.countriesJson = this.getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        this.listHydraBinding = FragmentServerListHydraBinding.inflate(inflater, container, false);
        return this.listHydraBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If countriesJson is null or empty, countriesNamesList is never created and null is what
        // reaches setCountryData.
        if (!TextUtils.isEmpty(this.countriesJson)) {
            this.countriesNamesList = new HashMap<>();
            // The anonymous TypeToken subclass keeps the generic List<CountryModel> type, which a
            // plain class literal cannot carry, so Gson builds CountryModel elements instead of
            // generic maps.
            Type type = (new TypeToken<List<CountryModel>>() {
            }).getType();
            // countriesJson must be a JSON list of CountryModel objects. Gson throws on malformed text.
            Iterator<CountryModel> iterator = ((List<CountryModel>) (new Gson()).fromJson(this.countriesJson, type)).iterator();

            while (iterator.hasNext()) {
                CountryModel model = iterator.next();
                // Example: models with codes "US" and "DE" give a two-entry map; a later model
                // with code "US" replaces the first one's name.
                this.countriesNamesList.put(model.getCountryCode(), model.getCountryName());
            }
        }

        // The request is asynchronous, so the list is filled only inside these callbacks; until
        // one runs, only the progress view is visible.
        UnifiedSDK.getInstance().getBackend().countries(new Callback<AvailableCountries>() {
            @Override
            public void success(AvailableCountries result) {
                // Copies the countries into a list this fragment owns before it may reorder them.
                List<Country> listOfCountries = new ArrayList<>();
                listOfCountries.addAll(result.getCountries());
                // Type 2 shows the countries in a new random order on each load; every other type
                // keeps the backend's order.
                if (HydraServerFragment.this.serverType == 2) {
                    Collections.shuffle(listOfCountries);
                }

                // A selection is forwarded to the hosting activity with the adapter's type, so the
                // activity must be a HydraServerListActivity for the cast to succeed.
                RegionListAdapter adapter = new RegionListAdapter(HydraServerFragment.this.serverType, new RegionListAdapter.RegionListAdapterInterface() {
                    @Override
                    public void onCountrySelected(int type, Country country) {
                        ((HydraServerListActivity) HydraServerFragment.this.getActivity()).setCountrySelection(type, country);
                    }
                });
                // An empty result skips setRegions, so the adapter keeps whatever regions it
                // started with.
                if (listOfCountries.size() != 0) {
                    adapter.setRegions(listOfCountries);
                }

                adapter.setCountryData(HydraServerFragment.this.countriesNamesList);
                HydraServerFragment.this.listHydraBinding.regionsRecyclerView.setLayoutManager(new LinearLayoutManager(HydraServerFragment.this.getContext(), LinearLayoutManager.VERTICAL, false));
                HydraServerFragment.this.listHydraBinding.regionsRecyclerView.setAdapter(adapter);
                // The progress view is hidden only after the adapter is attached, so the user
                // never sees an empty list without it.
                HydraServerFragment.this.listHydraBinding.regionsProgress.setVisibility(View.GONE);
            }

            @Override
            public void failure(VpnException e) {
                // The list stays empty; the progress view is hidden and the error is shown.
                Log.d("TAG", "failure: " + e.toString());
                HydraServerFragment.this.listHydraBinding.regionsProgress.setVisibility(View.GONE);
                Toast.makeText(HydraServerFragment.this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
