/*
 * Checks that MyFirebaseMessagingService is the manifest's handler for messaging events, and that
 * a new token reaches the server once Home opens for the signed-in user. It also checks that two
 * messages leave a single notification carrying the later body, whose tap opens LoginActivity.
 */
package com.fenvarix.workordersystem.Firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.Login.LoginActivity;
import com.fenvarix.workordersystem.StandIn;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The test does Firebase's part: it creates the manifest's service and hands it a token or a message. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own created service.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    private void receive(String body) {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", body);
        service.onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void aNewTokenIsRegisteredForTheSignedInUserByHome() {
        // Resolving the messaging action against this package shows the manifest routes Firebase
        // events to this service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(service.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                service.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // reset clears any registered tokens, so the later wait can only succeed through this
        // token being sent.
        StandIn.reset("1");
        service.onNewToken("token-abc");
        // The token is handed over before Home exists; the server receives it only after Home has
        // been set up for user 1.
        Robolectric.buildActivity(HomeActivity.class).setup();
        StandIn.await(() -> "token-abc".equals(StandIn.SERVER.token("1")));
    }

    @Test
    public void aMessageShowsOneNotificationWithItsBodyThatOpensSignIn() {
        receive("Order #101 was updated");
        receive("Order #102 was updated");
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Both messages were posted, yet only one notification remains, and its text is the second
        // body, so the second replaced the first.
        assertEquals(1, shown.size());
        assertEquals("Order #102 was updated", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
