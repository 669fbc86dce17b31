/*
 * Turns each received push message into one system notification whose tap opens LoginActivity in a
 * fresh task. onMessageReceived builds the pending intent and the notification. It then stores the
 * NotificationManager in a field and, on Android O and later, calls createchannel, which reads
 * that field, so the manager must be fetched first. Token handling and the injected
 * PreferenceHelper come from the parent service.
 */
package com.fenvarix.workordersystem.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.fenvarix.workordersystem.Login.LoginActivity;
import com.fenvarix.workordersystem.R;

/**
 * Shows one notification per received push that reopens the login screen when tapped; new tokens
 * are stored by MyFirebaseInstanceIDService, since Android hands push events to this one service.
 */
public class MyFirebaseMessagingService extends MyFirebaseInstanceIDService {

    private static final String TAG = "TAG";
    NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.d(TAG, "onMessageReceived: ");
        // An exception while building or posting is logged and swallowed so the service keeps
        // running. One case is a data-only message, where getNotification() returns null.
        try {
            PendingIntent pendingIntent;
            Intent intent;
            intent = new Intent(this, LoginActivity.class);
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // the existing task so the login screen becomes its only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Log.d(TAG, "Intent done ");
            // With FLAG_ONE_SHOT the pending intent can be fired only once.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

            Log.d(TAG, "Intent Pending ");

            String channelId = "fcm_default_channel";

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

            builder.setContentTitle("Work Order System");
            builder.setContentText(message.getNotification().getBody());

            builder.setSmallIcon(R.drawable.logo);
            builder.setAutoCancel(true);

            builder.setContentIntent(pendingIntent);
            Log.d(TAG, "Intent content ");
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // OreoIntegration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createchannel();
            }

            try {
                // The notification id is always 0, so each new push replaces the previous
                // notification instead of adding another.
                notificationManager.notify(0, builder.build());
                Log.d(TAG, "notification done ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            Log.d(TAG, "onMessageReceived :: e.getMessage() : "+e.getMessage());
            e.printStackTrace();
        }

    }



    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createchannel(){
        // The id must match the channelId given to the builder. Creating a channel that already
        // exists does not reset its settings, so calling this for every message keeps the first
        // configuration.
        NotificationChannel mChannel = new NotificationChannel("fcm_default_channel", "Amazon Demo", NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setLightColor(Color.GREEN);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(mChannel);
    }

}
