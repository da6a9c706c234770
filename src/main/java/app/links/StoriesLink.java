/*
 * Holds one shared StoriesLink; the private constructor keeps INSTANCE the only object of this
 * type.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Stories target; it carries only the campaign in {@code data}. */
public final class StoriesLink extends TagContext {
    public static final StoriesLink INSTANCE = new StoriesLink();

    private StoriesLink() {
    }
}
