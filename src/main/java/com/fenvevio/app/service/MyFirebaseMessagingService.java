/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. Only messages that
 * carry a notification payload are shown, using that payload's title and body. Tapping the
 * notification opens MainHomeActivity. Every notification goes to the "Default" channel under the
 * same notification id, so a new message replaces the one already on screen rather than stacking
 * beside it.
 */
package com.fenvevio.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final Context mContext = this;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d("MyFirebaseMessagingService", "onMessageReceived: ");
        showNotification(remoteMessage);
    }

    /*Show Notification*/
    private void showNotification(RemoteMessage message) {

        // Data-only messages have no notification part, so they end here and show nothing.
        if (message.getNotification() == null)
            return;

        //Intent Creation
        Intent intent = new Intent(this, MainHomeActivity.class);

        // If MainHomeActivity is already in the task, the activities above it are closed and it is
        // brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is always 0 and the intent is always the same, so every notification
        // reuses one PendingIntent. FLAG_IMMUTABLE keeps its intent from being changed by whoever
        // fires it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        //Building Notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(message.getNotification().getTitle())
                .setContentText(message.getNotification().getBody())
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent);

        //Create Notification Manager
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //Creating Notification Channel
        NotificationChannel notificationChannel = new NotificationChannel(
                "Default"
                , "Default channel"
                , NotificationManager.IMPORTANCE_HIGH);

        //Adding channel to Notification Manager
        notificationManager.createNotificationChannel(notificationChannel);

        //Showing Notification
        notificationManager.notify(0, notificationBuilder.build());
    }
}
