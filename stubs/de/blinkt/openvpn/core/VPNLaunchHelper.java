// Stand-in for the OpenVPN for Android client library (de.blinkt.openvpn, no registry serves it):
// starting and stopping moves VpnStatus through its levels and reports each one, and the traffic
// every second while connected, in the broadcasts the app listens for.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

/**
 * Fakes a connection without any tunnel: start broadcasts CONNECTING, then CONNECTED on the next
 * main-looper turn, then each second the device-wide TrafficStats byte counts since the previous
 * tick and since start; stop removes both runnables and broadcasts NOPROCESS.
 */
public class VPNLaunchHelper {
    public static final String VPN_STATUS = "de.blinkt.openvpn.VPN_STATUS";
    public static final String TRAFFIC_ACTION = "traffic_action";

    private static Handler handler;
    private static Runnable connected, traffic;

    public static void startOpenVpn(Context context, String name, String ip) {
        Context app = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        setState(app, VpnStatus.ConnectionStatus.LEVEL_START, "CONNECTING", "Connecting to " + name);
        connected = () -> setState(app, VpnStatus.ConnectionStatus.LEVEL_CONNECTED, "CONNECTED", "Connected: SUCCESS," + ip);
        handler.post(connected);
        long rxStart = TrafficStats.getTotalRxBytes(), txStart = TrafficStats.getTotalTxBytes();
        traffic = new Runnable() {
            long rx = rxStart, tx = txStart;

            @Override
            public void run() {
                long rxNow = TrafficStats.getTotalRxBytes(), txNow = TrafficStats.getTotalTxBytes();
                app.sendBroadcast(new Intent(TRAFFIC_ACTION).setPackage(app.getPackageName())
                        .putExtra("download_session", Formatter.formatShortFileSize(app, rxNow - rx))
                        .putExtra("upload_session", Formatter.formatShortFileSize(app, txNow - tx))
                        .putExtra("download_all", Formatter.formatShortFileSize(app, rxNow - rxStart))
                        .putExtra("upload_all", Formatter.formatShortFileSize(app, txNow - txStart)));
                rx = rxNow;
                tx = txNow;
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(traffic, 1000);
    }

    /** Stops the connection; does nothing when none is active. */
    public static void stopOpenVpn(Context context) {
        if (!VpnStatus.isVPNActive()) {
            return;
        }
        handler.removeCallbacks(connected);
        handler.removeCallbacks(traffic);
        setState(context.getApplicationContext(), VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED, "NOPROCESS", "Disconnected");
    }

    private static void setState(Context context, VpnStatus.ConnectionStatus level, String detail, String message) {
        VpnStatus.lastLevel = level;
        VpnStatus.lastMessage = message;
        context.sendBroadcast(new Intent(VPN_STATUS).setPackage(context.getPackageName())
                .putExtra("status", level.name()).putExtra("detailstatus", detail));
    }
}
