/*
 * INSTANCE is the only object, since the constructor is private, so links compare by identity.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Panel target; it carries only the campaign in {@code data}. */
public final class PanelLink extends TagContext {
    public static final PanelLink INSTANCE = new PanelLink();

    private PanelLink() {
    }
}
