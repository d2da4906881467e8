/*
 * Posts the app's one low-importance notification, titled with the app name plus " - Monitor", and
 * hands it back to the caller. getNotification first registers the channel, which only happens on
 * API 26 and above, then builds the notification on that channel. It posts the notification under
 * NOTIFICATION_ID and returns that id paired with the notification. On API 26 and above the
 * channel has to exist before anything is posted to it, which is why the steps run in this order.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public class VPNWIFI_NotificationUtils {
    /**
     * The same id is used for notify and in the returned pair, so each later call replaces the
     * shown notification instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 1337;
    private static final String NOTIFICATION_CHANNEL_ID = "com.sampledev.wifimaster_fastsecuretest";
    private static final String NOTIFICATION_CHANNEL_NAME = "com.sampledev.wifimaster_fastsecuretest";

    public static Pair<Integer, Notification> getNotification(Context context) {

        Log.d("TAG", "sendNotification: Testing 1 ");
        createNotificationChannel(context);
        Notification notification = createNotification(context);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);

        return new Pair<>(NOTIFICATION_ID, notification);
    }

    private static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        }
    }

    private static Notification createNotification(Context context) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        notification.setSmallIcon(R.drawable.auto_select_server_icon);
        notification.setContentTitle(context.getString(R.string.app_name)+" - Monitor");
        // Auto-cancel is off, so tapping the notification does not dismiss it.
        notification.setAutoCancel(false);
        // Priority only matters below API 26; on newer versions the channel's IMPORTANCE_LOW sets
        // how it is shown.
        notification.setPriority(Notification.PRIORITY_LOW);
        return notification.build();
    }

}
