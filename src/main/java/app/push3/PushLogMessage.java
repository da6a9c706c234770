/*
 * Produces one of a fixed set of push-handling log messages, chosen by the type code given at
 * construction, and builds the text only when invoke is called. Each message starts with the
 * listener's a value, followed by a fixed suffix naming the step, such as onMessageReceived or
 * dismissNotificationAfterClick. Types 16 and 19 also read the listener's e payload at invoke
 * time, so they reflect the payload the listener holds then rather than when this object was made.
 */
package app.push3;

import com.moengage.pushbase.push.PushMessageListener;

import app.push.NotificationPayload;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushLogMessage extends Lambda implements Function0 {
    /**
     * Selects the message in invoke: 0 to 24 have their own branches, and every other value,
     * including negatives, falls to the default text.
     */
    public final int type;
    public final PushMessageListener listener;

    public PushLogMessage(PushMessageListener pushMessageListener, int type) {
        super(0);
        this.type = type;
        this.listener = pushMessageListener;
    }

    @Override
    public final Object invoke() {
        // Most branches pass the listener's a value and a fixed suffix to Intrinsics.j and return
        // its result unchanged; only 16 and 19 assemble the text themselves with a StringBuilder.
        switch (this.type) {
            case 0:
                return Intrinsics.j(this.listener.a, " dismissNotificationAfterClick() : ");
            case 1:
                return Intrinsics.j(this.listener.a, " dismissNotificationAfterClick() : ");
            case 2:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : showMultipleNotification is disabled, cancelling notification update.");
            case 3:
                return Intrinsics.j(this.listener.a, " isNotificationRequired() : ");
            case 4:
                return Intrinsics.j(this.listener.a, " logNotificationClicked() : Will track click");
            case 5:
                return Intrinsics.j(this.listener.a, " onCreateNotification() : ");
            case 6:
                return Intrinsics.j(this.listener.a, " onCreateNotificationInternal() : ");
            case 7:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : required meta to display push is missing");
            case 8:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Campaign need not be shown in notification drawer. Will be saved in inbox.");
            case 9:
                return Intrinsics.j(this.listener.a, " onMessageReceived() Will try to show notification.");
            case 10:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Build image notification.");
            case 11:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : re-posting not required.");
            case 12:
                return Intrinsics.j(this.listener.a, " onMessageReceived()");
            case 13:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Push Payload received. Will try to show notification");
            case 14:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Cannot show campaign. Either SDK is disabled or push is opted out.");
            case 15:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Non-MoEngage push received");
            case 16:
                // The payload is appended whole, so its toString supplies the text. For example,
                // type 16 yields the listener prefix, then " onMessageReceived() : payload: ",
                // then that string.
                StringBuilder builder = new StringBuilder().append(this.listener.a).append(" onMessageReceived() : payload: ");
                NotificationPayload payload = this.listener.e;
                if (payload != null) {
                    builder.append(payload);
                    return builder.toString();
                } else {
                    // With no payload on the listener, no message is returned. The branch calls
                    // Intrinsics.k with the field name and then ends in throw null, which raises a
                    // NullPointerException if reached; type 19 does the same.
                    Intrinsics.k("notificationPayload");
                    throw null;
                }
            case 17:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Silent push, returning");
            case 18:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Not a valid payload.");
            case 19:
                StringBuilder builder2 = new StringBuilder().append(this.listener.a).append(" onMessageReceived() : Campaign already shown, ignoring. campaign-id: ");
                NotificationPayload payload2 = this.listener.e;
                if (payload2 != null) {
                    // Only the campaign id of the payload goes into this message, unlike type 16, which appends
                    // the whole payload.
                    builder2.append(payload2.campaignId);
                    return builder2.toString();
                } else {
                    Intrinsics.k("notificationPayload");
                    throw null;
                }
            case 20:
                return Intrinsics.j(this.listener.a, " onMessageReceived() : Notification not required.");
            case 21:
                return Intrinsics.j(this.listener.a, " onNonMoEngageMessageReceived() : Callback for non-moengage push received.");
            case 22:
                return Intrinsics.j(this.listener.a, " onNotificationCleared() : Callback for notification cleared.");
            case 23:
                return Intrinsics.j(this.listener.a, " onNotificationNotRequired() : Callback for discarded notification");
            case 24:
                return Intrinsics.j(this.listener.a, " onNotificationReceived() : Callback for notification received.");
            // Reached for 25 and for any value outside 0 to 24, so an unexpected code still
            // produces the post-notification text instead of failing.
            default:
                return Intrinsics.j(this.listener.a, " onPostNotificationReceived() : Callback after notification shown");
        }
    }
}
