// Facade: the Kotlin compiler's data-class helpers (hash step, color field append) under the name the callers use.
package compose;

import graphics.Colors;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int hashCombine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void appendColor(long color, String next, StringBuilder sb) {
        sb.append(Colors.describe(color));
        sb.append(next);
    }
}
