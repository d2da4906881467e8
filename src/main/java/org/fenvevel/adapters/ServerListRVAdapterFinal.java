/*
 * Lists VPN servers from the static BOOKER_MainActivity.arrayList. Each entry is either the
 * literal "Random Server" or a '$'-separated string whose first three pieces are country, city and
 * flag URL. Rows show those pieces, with Glide loading the flag. A click picks an entry, either
 * the tapped one or a random one for the "Random Server" row. While checkVPNStatus reports a
 * connection, the adapter compares the pick's country and city with the pair saved in
 * BOOKER_SpManager and shows an "Already Selected" toast on a match. In every other case the entry
 * goes to the activity's NavItemClickListener.clickedItem.
 */
package org.fenvevel.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Random;

import org.fenvevel.BOOKER_ConnectionActivity;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.android.client.BOOKER_MainActivity;
import org.fenvevel.android.client.databinding.ItemVpnCountryBinding;
import org.fenvevel.interfaces.NavItemClickListener;
import org.utils.Resizer;

public class ServerListRVAdapterFinal extends RecyclerView.Adapter<ServerListRVAdapterFinal.MyViewHolder> {

    public static final String TAG = "ServerListRVAdapterFinal";

    /**
     * At construction this is the same list object as BOOKER_MainActivity.arrayList.
     */
    private ArrayList<String> serversArrayList;
    String flagFull;
    String[] st;
    String selectServer;
    private Activity mContext;
    private NavItemClickListener listener;


    /**
     * The activity must implement NavItemClickListener, or the cast below throws
     * ClassCastException.
     */
    public ServerListRVAdapterFinal(Activity context) {
        mContext = context;
        listener = (NavItemClickListener) context;
        //main Serverlist
        serversArrayList = BOOKER_MainActivity.arrayList;
        // Cuts the saved key down to its host. For "user@host:443", the first step keeps
        // "user@host:", the second keeps what follows the last '@' ("host:"), and the third drops
        // the colon, giving "host". A key with no ':' gives an empty string at the first step.
        selectServer = BOOKER_SpManager.getKey().substring(0, BOOKER_SpManager.getKey().lastIndexOf(":") + 1);
        selectServer = selectServer.substring(selectServer.lastIndexOf("@") + 1);
        selectServer = selectServer.replace(":", "");
    }

    /**
     * VpnService.prepare returns null once VPN consent is granted, so true means no dialog is
     * needed. Otherwise the consent screen starts with request code 1 and false is returned, which
     * leaves the outcome to the activity's onActivityResult.
     */
    private boolean checkVpnPermission() {
        final Intent vpnPermissionIntent = VpnService.prepare(BOOKER_ConnectionActivity.context);
        if (vpnPermissionIntent != null) {
            safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(mContext, vpnPermissionIntent, 1);
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(
                ItemVpnCountryBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d("TAG", "DATA SHOW" + serversArrayList.get(position));
        // The "Random Server" row shows its label only and loads no flag; a flag that a recycled
        // row showed or was still loading is cleared.
        if ("Random Server".equals(serversArrayList.get(position))) {
            Glide.with(mContext).clear(holder.binding.iconic);
            holder.binding.CountryName.setText(serversArrayList.get(position));
            holder.binding.CityName.setText("");
        } else {
            String data = serversArrayList.get(position);
            Log.e("TAG", "onBindViewHolder:0 " + data);
            try {
                // splitStrings drops empty pieces, so a blank field moves later fields left. With
                // fewer than three pieces, get(2) throws, the catch logs it, and the row's texts
                // are not set on this bind.
                ArrayList<String> myList = splitStrings(data,'$');
                String flag = myList.get(2);
                Glide.with(mContext)
                        .load(flag)
                        .into(holder.binding.iconic);
                holder.binding.CountryName.setText(myList.get(0));
                holder.binding.CityName.setText(myList.get(1));
            } catch (Exception e) {
                Log.d("TAGAdapter", " Catch : " + e.getMessage());
            }
        }
        // The listener reads the row's displayed text when clicked and uses the position captured
        // when this bind ran.
        holder.binding.getRoot().setOnClickListener(v -> {
            Log.d("TAG", "onBindViewHolder adapter: size printer " + serversArrayList.size());
            // Country and city are joined with no separator, so "Germany" and "Berlin" give
            // "GermanyBerlin" to match the joined first two pieces of an entry.
            String selectedServerName = BOOKER_SpManager.getCountryName() + BOOKER_SpManager.getCityName();
            if (holder.binding.CountryName.getText().toString().equals("Random Server")) {
                Random random = new Random();
                // nextInt returns a value from 0 to size-1, and a 0 is moved to 1 before the entry
                // is read.
                int randomIndex = random.nextInt(serversArrayList.size());
                if (randomIndex == 0) {
                    Log.d(TAG, "onBindViewHolder: ");
                    randomIndex = 1;
                    // The already-selected check runs only while checkVPNStatus returns true;
                    // otherwise the chosen entry goes straight to the listener.
                    if (BOOKER_ConnectionActivity.checkVPNStatus()) {
                        // Joins the entry's first two pieces, so "Germany$Berlin$flag" becomes
                        // "GermanyBerlin" for an exact comparison with the saved pair.
                        if (String.join("", splitStrings(serversArrayList.get(randomIndex), '$').subList(0, 2)).equals(selectedServerName)) {
                            Toast.makeText(mContext, "Already Selected", Toast.LENGTH_SHORT).show();
                        } else {
                            listener.clickedItem(serversArrayList.get(randomIndex));
                        }
                    } else {
                        listener.clickedItem(serversArrayList.get(randomIndex));
                    }
                } else {
                    if (BOOKER_ConnectionActivity.checkVPNStatus()) {
                        if (String.join("", splitStrings(serversArrayList.get(randomIndex), '$').subList(0, 2)).equals(selectedServerName)) {
                            Toast.makeText(mContext, "Already Selected", Toast.LENGTH_SHORT).show();
                        } else {
                            listener.clickedItem(serversArrayList.get(randomIndex));
                        }
                    } else {
                        listener.clickedItem(serversArrayList.get(randomIndex));
                    }
                }
            } else {
                if (BOOKER_ConnectionActivity.checkVPNStatus()) {
                    // This branch uses contains on the displayed country and city, so a saved pair
                    // found anywhere inside the row's text also counts as already selected.
                    if ((holder.binding.CountryName.getText().toString() + holder.binding.CityName.getText().toString()).contains(selectedServerName)) {
                        Toast.makeText(mContext, "Already Selected" + holder.binding.CountryName.getText().toString() + holder.binding.CityName.getText().toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        listener.clickedItem(serversArrayList.get(position));
                    }
                } else {
                    listener.clickedItem(serversArrayList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the static list directly instead of the field captured in the constructor.
        return BOOKER_MainActivity.arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemVpnCountryBinding binding;

        public MyViewHolder(ItemVpnCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setSize();
        }

        /**
         * Runs once per holder creation, not on every rebind. Resizer gets the connection
         * activity's context before the fixed sizes and margins are applied to the row's views.
         */
        private void setSize() {
            Resizer.getheightandwidth(BOOKER_ConnectionActivity.context);
            Resizer.setSize(binding.constraintBg, 994, 135, true);
            Resizer.setSize(binding.iconic, 74, 74, true);
            Resizer.setSize(binding.Select, 43, 43, true);
            Resizer.setMargin(binding.iconic, 30, 0, 0, 0);
            Resizer.setMargin(binding.llTextContainer, 100, 0, 100, 0);
            Resizer.setMargin(binding.CountryName, 20, 0, 0, 0);
            Resizer.setMargin(binding.CityName, 20, 0, 0, 0);
            Resizer.setMargin(binding.Select, 0, 0, 60, 0);
        }
    }

    /**
     * Appending one separator lets the loop flush the last piece without a separate step after it.
     * Empty pieces are skipped, so "a$$b" gives [a, b] and an empty input gives an empty list.
     */
    public ArrayList<String> splitStrings(String str,char separator) {
        str += separator;
        int l = str.length();

        ArrayList<String> substr_list = new ArrayList<String>();
        String s = "";

        for (int i = 0; i < l; i++) {
            if (str.charAt(i) != separator)
                s += str.charAt(i);
            else {
                if(s.length() != 0) {
                    substr_list.add(s);
                }
                s = "";
            }
        }
        return substr_list;

    }

    /**
     * Does nothing when the intent is null. Otherwise the result arrives in activity's
     * onActivityResult with requestCode.
     */
    public static void safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
