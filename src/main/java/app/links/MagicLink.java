/*
 * code and error are both final and set together; nothing here requires either one to be non-null.
 */
package app.links;

import app.analytics2.TagContext;

/** The magic-link deep link: the sign-in code, or the error the backend put in the link. */
public final class MagicLink extends TagContext {
    public final String code;
    public final String error;

    public MagicLink(String code, String error) {
        this.code = code;
        this.error = error;
    }
}
