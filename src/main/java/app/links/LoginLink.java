/*
 * Carries one address, fixed at construction; nothing in this class checks it for null or format.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link of the Login flow for one address; the campaign goes in {@code data}. */
public final class LoginLink extends TagContext {
    public final String email;

    public LoginLink(String email) {
        this.email = email;
    }
}
