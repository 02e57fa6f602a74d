/*
 * Feeds two messages into MyFirebaseMessagingService and checks what reaches the
 * NotificationManager: a data-only message posts nothing, and a notification message posts one
 * notification on the Default channel with its title and body, whose tap opens home.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.fenvevio.app.service.MyFirebaseMessagingService;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushNotificationTest extends AppTest {

    @Test
    public void notificationMessageIsShownAndOpensHomeButDataOnlyIsNot() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        Bundle data = new Bundle();
        data.putString("amount", "25.00");
        // Without notification keys the message is data-only and the manager's list must stay
        // empty.
        service.onMessageReceived(new RemoteMessage(data));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        Bundle message = new Bundle();
        // These gcm.n. keys are how a RemoteMessage carries a notification payload, gcm.n.e
        // marking it as one, title and body its texts.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Payment received");
        message.putString("gcm.n.body", "Ali Kareem sent you $ 25.00");
        service.onMessageReceived(new RemoteMessage(message));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Default", shown.getChannelId());
        assertEquals("Payment received", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ali Kareem sent you $ 25.00", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
