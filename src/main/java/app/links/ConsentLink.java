/*
 * email is final and set once by the constructor, so each link stays tied to one address.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link of the Consent flow for one address; the campaign goes in {@code data}. */
public final class ConsentLink extends TagContext {
    public final String email;

    public ConsentLink(String email) {
        this.email = email;
    }
}
