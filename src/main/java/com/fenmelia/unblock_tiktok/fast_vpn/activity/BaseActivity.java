package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmelia.unblock_tiktok.fast_vpn.database.DBHelper;
import com.fenmelia.unblock_tiktok.fast_vpn.databinding.ActivityBaseBinding;
import com.fenmelia.unblock_tiktok.fast_vpn.model.Server;

/**
 * The server screens: each shows its layout in the content of activity_base's drawer and reads the
 * servers from the server store.
 */
public class BaseActivity extends AppCompatActivity {
    /** The server that the VPN connects to. */
    public static Server connectedServer;
    protected static DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dbHelper == null) {
            dbHelper = new DBHelper(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        ActivityBaseBinding base = ActivityBaseBinding.inflate(getLayoutInflater());
        getLayoutInflater().inflate(layoutResID, base.activityContent, true);
        super.setContentView(base.getRoot());
    }

    protected Server getRandomServer() {
        return dbHelper.getRandomServer();
    }
}
