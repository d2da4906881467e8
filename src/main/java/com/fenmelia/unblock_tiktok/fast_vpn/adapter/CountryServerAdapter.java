/*
 * Lists VPN servers in a RecyclerView in one of two row styles chosen by typed: with 1, country
 * rows show a flag or the "Best Server Performance" entry; with any other value, detailed server
 * rows show a flag, a connection-quality icon, host, operator and IP. Each inflated row holds both
 * layouts, and binding shows one and hides the other. Taps are debounced by 500 ms and passed to
 * onServerListener together with the server, its position and typed. The filter from getFilter
 * prefix-matches the search text against allServers and swaps the result into countryList, which
 * getItemCount and onBindViewHolder read. The current connection is highlighted from the static
 * BaseActivity.connectedServer.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.BaseActivity;
import com.fenmelia.unblock_tiktok.fast_vpn.model.Server;
import com.fenmelia.unblock_tiktok.fast_vpn.util.ConnectionQuality;
import org.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class CountryServerAdapter extends RecyclerView.Adapter<CountryServerAdapter.UserViewHolder> implements Filterable {

    Context context;
    /**
     * With 1, country rows are shown and the filter matches country names. With 2, the filter
     * matches host names. Any other value still shows server rows, but a search then matches
     * nothing.
     */
    int typed;
    onServerListener serverListener;

    /**
     * Shared by every row, so an accepted click anywhere blocks clicks on all rows for the next
     * 500 ms.
     */
    private long mLastClickTime = 0;
    List<Server> countryList;
    private List<Server> allServers;
    private RecordFilter1 fRecords;

    public CountryServerAdapter(Context context, List<Server> servers, int typed, onServerListener serverListener) {
        this.context = context;
        // Both fields start as the same list that was passed in. Filtering always reads
        // allServers and only replaces countryList, so each new query searches the full
        // list rather than the last result.
        this.countryList = servers;
        this.allServers = servers;
        this.typed = typed;
        this.serverListener = serverListener;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused after that, so every search goes through the same
        // filter object.
        if (fRecords == null) {
            fRecords = new RecordFilter1();
        }
        return fRecords;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_server_record_row, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder viewHolder, final int position) {

        final Server server = countryList.get(position);

        if (typed == 1) {
            viewHolder.lay_country_row.setVisibility(View.VISIBLE);
            viewHolder.lay_server_row.setVisibility(View.GONE);

            // The special entry gets its own icon only when it is at position 0 and its posStr is
            // exactly this text. Anywhere else it takes the flag branch.
            if(position==0&&server.getPosStr()!=null&&server.getPosStr().equals("Best Server Performance")){

                viewHolder.img1.setImageResource(R.drawable.best_server);
                viewHolder.tvName.setText("Best Server Performance");
                // INVISIBLE keeps the arrow's space so names line up. The else branch sets it back
                // to VISIBLE because holders are recycled.
                viewHolder.btnNext.setVisibility(View.INVISIBLE);

            }else{
                viewHolder.btnNext.setVisibility(View.VISIBLE);
                Log.d("msg","pic: "+server.getCountryShort()+"  "+context.getResources().getIdentifier(server.getCountryShort(), "drawable", context.getPackageName()));
                // Flag drawables are named after the lower-case country short code; "do" is a
                // reserved word, so that flag drawable is named "dom".
                String country_img = server.getCountryShort().toLowerCase();
                if (country_img.equals("do"))
                    country_img = "dom";
                // getIdentifier returns 0 when no drawable has that name.
                viewHolder.img1.setImageResource(context.getResources().getIdentifier(country_img, "drawable", context.getPackageName()));

                viewHolder.tvName.setText(""+server.getCountryLong());
            }

            // Matched by country name, so the row for the connected server's country gets the
            // selected background. Both branches set a background because a recycled holder may
            // carry the other one.
            if(BaseActivity.connectedServer!=null&&BaseActivity.connectedServer.getCountryLong().equals(server.getCountryLong())){
                viewHolder.lay_country_row.setBackgroundResource(R.drawable.country_select_box_bg);
            }else{
                viewHolder.lay_country_row.setBackgroundResource(R.drawable.country_box_bg);
            }

            viewHolder.lay_country_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mLastClickTime changes only when a click is accepted. With clicks at 1000,
                    // 1300 and 1600 ms, the second is dropped (300 < 500) and the third passes
                    // (600 since 1000).
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();

                    // position is the index in the currently shown countryList, which after
                    // filtering differs from the index in allServers.
                    serverListener.onClick_Items(server, position, typed);
                }
            });

        } else {

            HelperResizer.getheightandwidth(context);

            HelperResizer.setSize(viewHolder.lay_server_row, 1044, 304, true);
            HelperResizer.setSize(viewHolder.imageFlag, 117, 110, true);

            viewHolder.lay_server_row.setBackgroundResource(R.drawable.server_country_box_bg);

            viewHolder.lay_server_row.setVisibility(View.VISIBLE);
            viewHolder.lay_country_row.setVisibility(View.GONE);

            String country_pos=server.getCountryShort().toLowerCase();
            // "do" is a reserved word, so that flag drawable is named "dom"
            if(country_pos.equals("do"))
                country_pos="dom";

            int flagResId = context.getResources().getIdentifier(country_pos, "drawable", context.getPackageName());
            viewHolder.imageFlag.setImageResource(flagResId);
            // The server's quality value is mapped to a drawable name by
            // ConnectionQuality.getConnectIcon, then looked up by name like the flags.
            int resId = context.getResources().getIdentifier(ConnectionQuality.getConnectIcon(server.getQuality()), "drawable", context.getPackageName());
            viewHolder.imageConnect.setImageResource(resId);

            viewHolder.textHostName.setText(server.getCountryLong());
            viewHolder.textIP.setText(server.getHostName());
            viewHolder.textCity.setText(server.getOperator());
            viewHolder.textIP1.setText(server.getIp());

            if(BaseActivity.connectedServer!=null&&BaseActivity.connectedServer.getHostName().equals(server.getHostName())){
                viewHolder.lay_server_row.setBackgroundResource(R.drawable.server_country_box_bg);
            }else{
                viewHolder.lay_server_row.setBackgroundResource(R.drawable.server_country_box_bg);
            }

            viewHolder.lay_server_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();

                    serverListener.onClick_Items(server, position, typed);
                }
            });
        }
    }


    @Override
    public int getItemCount() {

        return countryList.size();
    }

    private class RecordFilter1 extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // count is filled only in the no-query branch; publishResults reads values alone.
            FilterResults results = new FilterResults();
            List<Server> filteredList = new ArrayList<>();
            if (countryList != null) {
                // A null or empty query returns allServers itself, which restores the full list
                // after clearing the search.
                if (constraint != null && !TextUtils.isEmpty(constraint)) {

                    if (allServers != null && allServers.size() > 0) {

                        for (Server item : allServers) {
                            Log.d("msg",item.getCountryLong().toLowerCase()+"  "+constraint.toString().toLowerCase());
                            if (typed == 1) {

                                // Both sides are lower-cased, so "ger" matches "Germany". Entries
                                // with a posStr match on it instead of the country name, so typing
                                // "best" finds the "Best Server Performance" entry.
                                if(item.getPosStr()==null&&item.getCountryLong().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                                    filteredList.add(item);
                                }else if(item.getPosStr()!=null&&item.getPosStr().toLowerCase().startsWith(constraint.toString().toLowerCase())){
                                    filteredList.add(item);
                                }
                            } else if(typed == 2){
                                // Server-style search matches the start of the host name, not the
                                // country.
                                if(item.getHostName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                                    filteredList.add(item);
                                }
                            }
                        }
                    }

                    // A new list is built on every query, so allServers is never changed by
                    // filtering.
                    results.values = filteredList;
                } else {
                    results.count = allServers.size();
                    results.values = allServers;
                }
            }

            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. Replacing countryList and calling notifyDataSetChanged
            // rebinds every row, which also refreshes the positions the click listeners capture.
            countryList = (List<Server>) results.values;
            notifyDataSetChanged();
        }

    }

    /**
     * One holder serves both row styles, so it looks up both layouts' views once, when it is
     * created.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imageFlag,imageConnect,img1;

        TextView textHostName,textIP,textCity,textIP1;
        ImageView btnNext;

        LinearLayout lay_country_row,lay_server_row;

        public UserViewHolder(View view) {
            super(view);

            lay_country_row= view.findViewById(R.id.lay_country_row);
            lay_server_row= view.findViewById(R.id.lay_server_row);
            imageFlag= view.findViewById(R.id.imageFlag);

            textCity= view.findViewById(R.id.textCity);
            textHostName= view.findViewById(R.id.textHostName);
            imageConnect= view.findViewById(R.id.imageConnect);
            textIP= view.findViewById(R.id.textIP);
            textIP1= view.findViewById(R.id.textIP1);

            img1= view.findViewById(R.id.img1);
            tvName= view.findViewById(R.id.tvName);
            btnNext= view.findViewById(R.id.btnNext);

            // Being an inner class, the holder reads the adapter's context field, which is set
            // before any holder is created.
            HelperResizer.getheightandwidth(context);

            HelperResizer.setSize(lay_country_row, 1044, 224, true);
            HelperResizer.setSize(lay_server_row, 1044, 304, true);
            HelperResizer.setSize(img1, 140, 100, true);
            HelperResizer.setSize(imageFlag, 140, 100, true);
            HelperResizer.setSize(imageConnect, 48, 48, true);
            HelperResizer.setSize(btnNext, 142, 142, true);
        }
    }

    /**
     * Receives the tapped server, its index in the list currently shown, and the adapter's typed
     * value, so one callback can handle both row styles.
     */
    public interface onServerListener {
        void onClick_Items(Server model, int index, int type);
    }
}
