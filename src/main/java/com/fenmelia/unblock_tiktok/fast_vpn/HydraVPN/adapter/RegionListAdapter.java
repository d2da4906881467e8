/*
 * Binds a list of countries to the rows of a RecyclerView. setRegions and setCountryData each
 * replace their data and redraw every row, and they may come in either order, since a missing name
 * map falls back to the code. Each row takes its display name and its flag drawable from the
 * country code, and a tap calls the listener with the adapter's type and that row's country.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.partner.api.data.Country;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.RegionListItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of the back end's countries: flag, name (from countryData by upper-case code, else the
 * code) and an arrow. A tap hands the country and this list's type to the listener.
 */
public class RegionListAdapter extends RecyclerView.Adapter<RegionListAdapter.ViewHolder> {
    int type;
    RegionListAdapterInterface listAdapterInterface;
    /**
     * Starts empty so getItemCount gives 0 before setRegions is called; a null passed to
     * setRegions would make getItemCount throw.
     */
    List<Country> regions = new ArrayList<>();
    Map<String, String> countryData;

    public RegionListAdapter(int type, RegionListAdapterInterface listAdapterInterface) {
        this.type = type;
        this.listAdapterInterface = listAdapterInterface;
    }

    public void setRegions(List<Country> list) {
        regions = list;
        notifyDataSetChanged();
    }

    public void setCountryData(Map<String, String> countryData) {
        this.countryData = countryData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RegionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Country country = regions.get(position);
        Context context = holder.binding.getRoot().getContext();
        String code = country.getCountry();
        // Names are keyed by upper-case code: for the code "de" the lookup is "DE", and with no
        // map or no entry the row shows "DE".
        String name = countryData != null ? countryData.get(code.toUpperCase()) : null;
        holder.binding.tvName.setText(name != null ? name : code.toUpperCase());
        // The flag is the drawable named by the lower-case code, e.g. "de"; getIdentifier returns
        // 0 when the package has no such drawable.
        holder.binding.img1.setImageResource(context.getResources().getIdentifier(code.toLowerCase(), "drawable", context.getPackageName()));
        // The listener is set again on every bind, so a recycled row reports the country it
        // currently shows, not the one it was created for.
        holder.binding.layCountryRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listAdapterInterface.onCountrySelected(type, country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    /**
     * Receives the type given to the adapter's constructor unchanged, along with the tapped
     * country.
     */
    public interface RegionListAdapterInterface {
        void onCountrySelected(int type, Country country);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RegionListItemBinding binding;

        ViewHolder(RegionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
