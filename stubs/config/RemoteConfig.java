// Small working replacement of Firebase Remote Config (not served here): a fetch reads the JSON file that the system property "remote.config" names (build/start.sh --remote-config, e.g. stubs/server/remote-config.json); a key not in it reads as Firebase's static default.
package config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import task.PendingResult;

public final class RemoteConfig {
    private static RemoteConfig instance;
    private JsonObject values = new JsonObject();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Fetches the file's values and makes them the active ones; without a readable file it fails and the old values stay. */
    public synchronized PendingResult fetchAndActivate() {
        String file = System.getProperty("remote.config");
        if (file == null || file.isEmpty()) {
            return new PendingResult(false);
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            values = JsonParser.parseReader(reader).getAsJsonObject();
            // Every readable file reports success, even one whose values match the active ones,
            // unlike Firebase's fetchAndActivate, which gives false when nothing new was
            // activated.
            return new PendingResult(true);
        } catch (Exception e) {
            return new PendingResult(false);
        }
    }

    /** A JSON object or array of the file reads as its JSON text, as a Remote Config string parameter holds it. */
    public synchronized String getString(String key) {
        JsonElement value = values.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Firebase's rule: 1, true, t, yes, y, on (any case) are true; anything else false. */
    public boolean getBoolean(String key) {
        return getString(key).trim().toLowerCase().matches("1|true|t|yes|y|on");
    }

    /**
     * Each key maps to its plain string, unlike Firebase's getAll, which maps keys to
     * FirebaseRemoteConfigValue objects.
     */
    public synchronized Map<String, Object> getAll() {
        Map<String, Object> all = new LinkedHashMap<>();
        for (String key : values.keySet()) {
            all.put(key, getString(key));
        }
        return all;
    }
}
