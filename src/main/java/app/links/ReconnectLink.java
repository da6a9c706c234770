/*
 * Holds one shared ReconnectLink; the private constructor keeps INSTANCE the only object of this
 * type.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Reconnect target; it carries only the campaign in {@code data}. */
public final class ReconnectLink extends TagContext {
    public static final ReconnectLink INSTANCE = new ReconnectLink();

    private ReconnectLink() {
    }
}
