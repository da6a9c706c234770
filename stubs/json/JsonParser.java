// Facade: the code's minified name for Gson (com.google.gson.Gson); every call is handed on to a real Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class JsonParser {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, TypeToken<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
