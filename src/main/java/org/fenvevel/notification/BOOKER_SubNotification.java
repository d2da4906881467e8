/*
 * For non-premium users, constructing this object loads the shared preferences and at once posts a
 * notification that opens the purchase screen. sendNotification builds the intent and an immutable
 * pending intent, makes sure the channel exists, and then posts under the fixed id 12345. Because
 * the id is fixed, a later post replaces the earlier notification. The text includes the current
 * value of the shared DATA_LIMIT field, so it shows whatever limit is set at posting time.
 */
package org.fenvevel.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.fenvevel.BOOKER_Functionalities;
import org.fenvevel.BOOKER_PurchaseActivity;
import org.fenvevel.BOOKER_SpManager;
import org.fenvevel.android.client.R;

/**
 * This class is used to create and send notification to the user
 */

public class BOOKER_SubNotification {

    Context context;
    Intent intent;
    PendingIntent pendingIntent;

    public BOOKER_SubNotification(Context context) {
        this.context = context;
        // Preferences must be initialized before getPremium reads them; premium users get no
        // notification.
        BOOKER_SpManager.initializingSharedPreference(context);
        if (!BOOKER_SpManager.getPremium()) {
            sendNotification();
        }
    }

    public void sendNotification() {
        try {
            intent = new Intent(context, BOOKER_PurchaseActivity.class);
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // drops the task's existing activities so only the purchase screen remains.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Marks the launch so the purchase screen can tell it came from this notification.
            intent.putExtra("isFromNotification", true);
            // Request code 0 and no update flag, so an existing matching pending intent is reused;
            // the mutability flag is required on API 31 and later.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On API 26 and later a notification posted to a channel that does not exist is not shown,
        // so the channel is created first.
        createNotificationChannel();

        // This channel id must match the one registered in createNotificationChannel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.example.potato_lib_IN_APP_NOTIFICATION")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Daily data limit exceeded⚠️")
                .setContentText("Your daily free data usage(" + BOOKER_Functionalities.DATA_LIMIT + " MB) is completed. Kindly buy the premium version to enjoy unlimited VPN access.")
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // On API 33 and later the notification only appears if the user has granted the
        // notification permission.
        notificationManager.notify(12345, builder.build());
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This name is the channel label users see in the system notification settings.
            CharSequence name = "Subscribe for App";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("com.example.potato_lib_IN_APP_NOTIFICATION", name, importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Registering a channel that already exists leaves its importance as it is, so calling
            // this on every send is harmless.
            notificationManager.createNotificationChannel(channel);
        }
    }
}
