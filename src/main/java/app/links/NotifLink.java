/*
 * The private constructor makes INSTANCE the sole object, so every Notif link is the same
 * reference.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Notif target; it carries only the campaign in {@code data}. */
public final class NotifLink extends TagContext {
    public static final NotifLink INSTANCE = new NotifLink();

    private NotifLink() {
    }
}
