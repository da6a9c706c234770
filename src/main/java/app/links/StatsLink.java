/*
 * Holds one shared StatsLink; the private constructor keeps INSTANCE the only object of this type.
 */
package app.links;

import app.analytics2.TagContext;

/** The deep link that opens the Stats target; it carries only the campaign in {@code data}. */
public final class StatsLink extends TagContext {
    public static final StatsLink INSTANCE = new StatsLink();

    private StatsLink() {
    }
}
