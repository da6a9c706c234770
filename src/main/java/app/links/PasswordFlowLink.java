/*
 * email is final, so the address a link targets is fixed from its construction on.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link of the PasswordFlow flow for one address; the campaign goes in {@code data}. */
public final class PasswordFlowLink extends TagContext {
    public final String email;

    public PasswordFlowLink(String email) {
        this.email = email;
    }
}
