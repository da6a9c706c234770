// Stand-in for Tag Manager's resource parsing helpers (GMS internal, not served here): parses nothing, logs nothing.
package app.analytics2;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public final class Utils {
    private Utils() {
    }

    public static List<Object> parseBlocks(JSONArray blocks, List<String> macroInstanceNames) {
        return new ArrayList<>();
    }

    public static Object parseRule(JSONArray rule, List<Object> tags, List<Object> predicates) {
        return null;
    }

    public static Object parseValue(Object value) {
        return value;
    }

    public static void log(String message) {
    }

    public static void logDebug(String message) {
    }

    public static void logError(String message) {
    }
}
