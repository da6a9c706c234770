// Facade under the minified name q0.c_2: Compose's Updater hash writer plus the small helpers the shrinker outlined into it.
package q0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    private c_2() {
    }

    /** Stores the hash in the slot table and applies setter to the node with it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(hash), setter);
    }

    /** The end of a data class toString: value, then the closing char. */
    public static String k(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String l(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder m(String start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }

    /** One step of a data class hashCode. */
    public static int b(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Linear interpolation of the fling spline: start + (t - startTime) * slope. */
    public static float a(float t, float startTime, float slope, float start) {
        return (t - startTime) * slope + start;
    }
}
