/*
 * The private constructor leaves INSTANCE as the only instance, so identity and type checks agree.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the AddInbox target; it carries only the campaign in {@code data}. */
public final class AddInboxLink extends TagContext {
    public static final AddInboxLink INSTANCE = new AddInboxLink();

    private AddInboxLink() {
    }
}
