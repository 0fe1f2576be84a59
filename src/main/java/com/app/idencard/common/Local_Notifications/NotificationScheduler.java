/*
 * Builds and schedules local reminder notifications for a card. getNotification creates a
 * notification whose tap opens MainActivity when a non-empty authorization token is stored, and
 * LoginActivity otherwise, with the card id and two flags as extras. scheduleNotification hands
 * that notification to NotificationPublisher through an AlarmManager broadcast after a delay. Both
 * methods key their PendingIntents on the card id parsed from mId, so mId must be an int string.
 */
package com.app.idencard.common.Local_Notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;

import com.app.idencard.R;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.login.LoginActivity;
import com.app.idencard.utils.realms.PreferencesRealm;

import io.realm.Realm;

public class NotificationScheduler {

    private static NotificationScheduler instance;

    private NotificationScheduler() {
    }

    /**
     * Lazily created shared instance, not synchronized.
     */
    public static NotificationScheduler getInstance() {
        if (instance == null) {
            instance = new NotificationScheduler();
        }
        return instance;
    }

    @RequiresApi(api = 16)
    public Notification getNotification(String content, Context context, Bundle bundle) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle("IdenCard");
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.app_icon);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);
        // A separate Realm instance is opened here. The token is read before close at 528, since
        // the record cannot be used after that.
        Realm baseRealm = Realm.getDefaultInstance();
        // The first record is taken with no filter, so a preferences record must already exist
        // here or the token check fails.
        PreferencesRealm preferencesRealm = baseRealm.where(PreferencesRealm.class).findFirst();
        // Login is the default target; it is replaced only when a token is present.
        Intent notificationIntent = LoginActivity.getIntentWithNewTask(context);

        if (preferencesRealm.getAuthorizationToken() != null && !preferencesRealm.getAuthorizationToken().isEmpty()) {
            notificationIntent = MainActivity.getIntentWithNewTask(context, "");
        }
        baseRealm.close();
        // Missing bundle keys give false for both flags; mId must be a decimal card id.
        String mId = bundle.getString("mId");
        Boolean isFromMyCard = bundle.getBoolean("isFromMyCard");
        Boolean isFromLocalNotifcation = bundle.getBoolean("isFromLocalNotifcation");
        notificationIntent.putExtra("mId", mId);
        notificationIntent.putExtra("isFromMyCard", isFromMyCard);
        notificationIntent.putExtra("isFromLocalNotifcation", isFromLocalNotifcation);
        // The card id is the request code, so each card's tap keeps its own extras; a new reminder
        // on the same card replaces them.
        PendingIntent contentIntent = PendingIntent.getActivity(context, Integer.parseInt(mId), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        // The notification is dismissed once it is tapped.
        builder.setAutoCancel(true);
        return builder.build();
    }

    public void scheduleNotification(Context context, Notification notification, long delay, String mId){
        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        // This throws NumberFormatException if mId is null or not an int.
        int id = Integer.parseInt(mId);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        // Keyed by the card id: a new reminder on the same card replaces its pending alarm, and
        // other cards' alarms stay.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The delay is in milliseconds on the elapsed-realtime clock, which counts sleep and
        // ignores wall-clock changes. For example, a delay of 3600000 fires about one hour from
        // now.
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without an alarm service, nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            // The device is woken when the alarm fires. AlarmManager.set may be delivered
            // inexactly on newer Android versions.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
        }
    }

}
