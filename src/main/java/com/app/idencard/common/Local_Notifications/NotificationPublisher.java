/*
 * Runs when the scheduled alarm fires. It reads a prebuilt Notification and its id from the intent
 * under the two keys below, which must match the keys the scheduler writes.
 */
package com.app.idencard.common.Local_Notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm set by NotificationScheduler.scheduleNotification and posts the notification
 * it carries, under the id it carries.
 */
public class NotificationPublisher extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id falls back to 0. Posting again with the same id replaces the earlier
        // notification instead of adding a second one.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing is posted when the notification extra is missing.
        if (notificationManager != null && notification != null) {
            notificationManager.notify(id, notification);
        }
    }
}
