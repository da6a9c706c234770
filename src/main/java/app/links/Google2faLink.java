/*
 * One instance per address; email cannot change after construction because the field is final.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link of the Google2fa flow for one address; the campaign goes in {@code data}. */
public final class Google2faLink extends TagContext {
    public final String email;

    public Google2faLink(String email) {
        this.email = email;
    }
}
