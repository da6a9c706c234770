/*
 * With a private constructor INSTANCE is the single object, so identity checks match all Privacy
 * links.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Privacy target; it carries only the campaign in {@code data}. */
public final class PrivacyLink extends TagContext {
    public static final PrivacyLink INSTANCE = new PrivacyLink();

    private PrivacyLink() {
    }
}
