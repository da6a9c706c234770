/*
 * Builds a log line for a notification dismissed after a click, but only when invoke is called. It
 * joins the listener's a value, the payload's h.f value and the notification id. All three
 * references are fixed by the constructor and read again at each invoke, so the text follows
 * whatever the listener and payload hold at that moment.
 */
package app.push3;

import com.moengage.pushbase.push.PushMessageListener;

import uh.NotificationPayload;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissNotificationLog extends Lambda implements Function0 {
    public final NotificationPayload payload;
    public final PushMessageListener listener;
    public final int notificationId;

    public DismissNotificationLog(PushMessageListener pushMessageListener, NotificationPayload payload, int i) {
        super(0);
        this.listener = pushMessageListener;
        this.payload = payload;
        this.notificationId = i;
    }

    @Override
    public final Object invoke() {
        return this.listener.a + " dismissNotificationAfterClick() : dismiss notification: " + this.payload.h.f + " Notification id: " + this.notificationId;
    }
}
