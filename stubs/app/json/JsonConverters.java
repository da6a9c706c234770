// Stand-in for the MoEngage SDK's JSON helpers (not served here): a list as a JSON array.
package app.json;

import org.json.JSONArray;

import java.util.List;

public final class JsonConverters {
    private JsonConverters() {
    }

    public static JSONArray toJsonArray(List values) {
        return new JSONArray(values);
    }
}
