/*
 * The address is fixed at construction in a final field, so another address needs a new link.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link of the GoogleApwd flow for one address; the campaign goes in {@code data}. */
public final class GoogleApwdLink extends TagContext {
    public final String email;

    public GoogleApwdLink(String email) {
        this.email = email;
    }
}
