package io.solvevia.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import app.home.view.HomePage;

import io.solvevia.android.R;
import io.solvevia.android.testing.SignedIn;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.fetch.FetchActivity;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest's push service under the whole App: a push payload becomes a notification that opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFirebaseMessagingServiceTest {

    /**
     * Builds a message from alternating keys and values. For example push("type", "NEW_SENDER",
     * "content", "3") gives a bundle with type NEW_SENDER and content "3". An odd count makes
     * keyValues[i + 1] run past the array.
     */
    private static RemoteMessage push(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushesShowNotificationsThatOpenTheSplash() {
        // create() runs the service's onCreate, as the system would before delivering messages.
        NotificationFirebaseMessagingService service = Robolectric.buildService(NotificationFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // New senders first: the splash intent's PendingIntent (request 0, no update flag) is then the one with the extra.
        service.onMessageReceived(push("type", "NEW_SENDER", "content", "3"));
        Notification senders = shadowOf(manager).getNotification(service.getResources().getInteger(R.integer.push_notification_id_new_sender));
        assertTrue(shadowOf(senders).getContentText().toString().contains("3"));
        // The extra carries the resource id R.integer.push_notification_id_new_sender itself, not
        // the integer it resolves to. The default 0 makes a missing extra fail.
        assertEquals(R.integer.push_notification_id_new_sender, shadowOf(senders.contentIntent).getSavedIntent().getIntExtra("notification", 0));

        // This payload uses the key "message" rather than "type".
        service.onMessageReceived(push("message", "fetch_end"));
        Notification done = shadowOf(manager).getNotification(service.getResources().getInteger(R.integer.push_notification_id_fetch_end));
        assertNotNull(done);
        assertEquals(service.getString(R.string.notifications_fetch_done_title), shadowOf(done).getContentTitle().toString());
        Intent opens = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());

        // A payload the app does not know, or new senders without their number, show nothing more.
        service.onMessageReceived(push("type", "OTHER"));
        service.onMessageReceived(push("type", "new_sender"));
        // The count stays at the two notifications posted above, new senders and fetch end.
        assertEquals(2, shadowOf(manager).size());

    }

    /** FCM hands the manifest's service a new token, off the main thread. */
    public static void newToken(String token) throws InterruptedException {
        // The helper is not annotated @Test. It runs onNewToken on its own thread and joins it, so
        // the call is off the main thread and finished before the helper returns.
        NotificationFirebaseMessagingService service = Robolectric.buildService(NotificationFirebaseMessagingService.class).create().get();
        Thread fcm = new Thread(() -> service.onNewToken(token));
        fcm.start();
        fcm.join();
    }

    /** A new install keeps its first token, signed out, with its app instance id; a new token replaces it and reaches the server. */
    @Test
    @Config(application = StandInApp.class)
    public void aNewTokenIsRegisteredOnTheServer() throws Exception {
        // The cast holds only because of the @Config(application = StandInApp.class) on each test
        // that uses it.
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        newToken("token-1");
        // No one is signed in yet, so only the preferences can be checked here.
        assertEquals("token-1", app.getPreferences().getGcmToken());

        String session = SignedIn.INSTANCE.alice().getToken();
        newToken("token-2");
        assertEquals("token-2", app.server.backend.pushToken(session, app.getPreferences().getFcmApplicationId()));
        assertEquals("token-2", app.getPreferences().getGcmToken());
    }

    /** On a new install with a signed-in user, the first token is registered under the app instance id. */
    @Test
    @Config(application = StandInApp.class)
    public void theFirstTokenOfANewInstallIsRegistered() throws Exception {
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        // Signing in before the first token is what sets this test apart from the one above.
        String session = SignedIn.INSTANCE.alice().getToken();
        newToken("token-1");
        assertEquals("token-1", app.server.backend.pushToken(session, app.getPreferences().getFcmApplicationId()));
    }

    /** Notifications allowed on the scan screen: the stored token is registered and the push setting creates its channel. */
    @Test
    @Config(application = StandInApp.class)
    public void allowingNotificationsRegistersThePushAndCreatesItsChannel() throws Exception {
        StandInApp app = (StandInApp) RuntimeEnvironment.getApplication();
        newToken("token-1");
        String session = SignedIn.INSTANCE.alice().getToken();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String important = app.getString(R.string.push_notification_channel_important);

        FetchActivity fetch = Robolectric.buildActivity(FetchActivity.class).setup().get();
        // Registration and channel creation finish in the background, so the test polls for the
        // channel.
        fetch.presenter.launchIfAllowed();
        Wait.until(() -> manager.getNotificationChannel(important) != null);
        assertEquals("token-1", app.server.backend.pushToken(session, app.getPreferences().getFcmApplicationId()));
        // The body names the important pushes only: the news channel is left as it was.
        assertNull(manager.getNotificationChannel(app.getString(R.string.push_notification_channel_news)));
    }

    /** A tap on the new-senders notification of a signed-in user: the splash hands its extra on to home, on the sorting list. */
    @Test
    @Config(application = StandInApp.class)
    public void aNewSendersNotificationOpensHomesNewslettersPage() {
        // The user is signed in before the tap so the splash can route to home.
        SignedIn.INSTANCE.alice();
        NotificationFirebaseMessagingService service = Robolectric.buildService(NotificationFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("type", "NEW_SENDER", "content", "3"));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The saved intent is the one behind the notification's PendingIntent. Building the splash
        // with it stands for the user's tap.
        Intent tap = shadowOf(shadowOf(manager).getNotification(service.getResources().getInteger(R.integer.push_notification_id_new_sender)).contentIntent).getSavedIntent();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get();
        // A one-slot array lets the lambda keep the intent it takes, because
        // getNextStartedActivity removes it from the queue and a second call would return null.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(R.integer.push_notification_id_new_sender, next[0].getIntExtra("notification", 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        // The extra passed on from the splash makes home open on its newsletters page.
        assertEquals(HomePage.NEWSLETTERS, home.currentPage);
    }
}
