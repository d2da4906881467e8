/*
 * Lists the stored servers of one country code and lets the user pick one. The code comes from the
 * "place" extra, the list from the server store, and typing in the search box narrows the adapter
 * through its filter. A pick sets the result and closes the screen, so the caller can read the
 * server back from the JSON.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.adapter.CountryServerAdapter;
import com.fenmelia.unblock_tiktok.fast_vpn.model.Server;

import java.util.List;

/**
 * The servers of one country (extra "place", its short code). A tap returns result 456 with the
 * server as JSON in extra "data".
 */
public class SelectPlaceActivity extends BaseActivity {
    private CountryServerAdapter serverListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity.setContentView, which places this layout inside the drawer's
        // content; the views found below exist only after this call.
        setContentView(R.layout.activity_select_country);
        ((TextView) findViewById(R.id.tv_title)).setText("Select Server");
        findViewById(R.id.layBack).setOnClickListener(v -> finish());

        // Matching ignores case; a missing extra gives null, for which equalsIgnoreCase returns
        // false, so the list comes out empty and the error view shows.
        List<Server> servers = dbHelper.getServersByCountryCode(getIntent().getStringExtra("place"));
        findViewById(R.id.lay_error).setVisibility(servers.isEmpty() ? View.VISIBLE : View.GONE);
        serverListAdapter = new CountryServerAdapter(this, servers, 2, new CountryServerAdapter.onServerListener() {
            @Override
            public void onClick_Items(Server server, int pos, int size) {
                // The caller has to check for result code 456, not RESULT_OK, and parse "data"
                // back into a Server with Gson.
                setResult(456, new Intent().putExtra("data", new Gson().toJson(server)));
                finish();
            }
        });
        RecyclerView rv_state = findViewById(R.id.rv_state);
        rv_state.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_state.setAdapter(serverListAdapter);

        EditText edCountry = findViewById(R.id.edCountry);
        edCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, clearing the box included, which passes an empty query;
                // the query is passed in lower case.
                serverListAdapter.getFilter().filter(s.toString().toLowerCase());
            }
        });
    }
}
