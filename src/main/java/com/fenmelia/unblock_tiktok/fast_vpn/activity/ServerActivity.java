package com.fenmelia.unblock_tiktok.fast_vpn.activity;

import android.content.Intent;
import android.net.VpnService;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

/** A server screen that connects the VPN (the OpenVPN client) to connectedServer and stops it. */
public class ServerActivity extends BaseActivity {
    private static final int START_VPN_PROFILE = 70;
    protected DrawerLayout drawer_layout;
    /** True while the screen is not in front. */
    protected boolean inBackground;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        drawer_layout = findViewById(R.id.activity_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        inBackground = true;
    }

    /** True from the start of a connection until it is stopped. */
    protected boolean checkStatus() {
        return VpnStatus.isVPNActive();
    }

    /** Asks for the VPN permission unless the user gave it before, then connects. */
    protected void prepareVpn() {
        if (connectedServer == null) {
            connectedServer = getRandomServer();
        }
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            startActivityForResult(intent, START_VPN_PROFILE);
        } else {
            onActivityResult(START_VPN_PROFILE, RESULT_OK, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_VPN_PROFILE && resultCode == RESULT_OK) {
            VPNLaunchHelper.startOpenVpn(this, connectedServer.getHostName(), connectedServer.getIp());
        }
    }

    /** Stops the client; nothing happens when no connection is active. */
    protected void prepareStopVPN() {
        VPNLaunchHelper.stopOpenVpn(this);
    }

    protected void stopVpn() {
        prepareStopVPN();
    }
}
