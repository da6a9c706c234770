/*
 * Only INSTANCE exists because the constructor is private, so comparing by identity suffices.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Card target; it carries only the campaign in {@code data}. */
public final class CardLink extends TagContext {
    public static final CardLink INSTANCE = new CardLink();

    private CardLink() {
    }
}
