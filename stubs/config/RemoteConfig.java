// Stand-in for Firebase Remote Config (not served here): no values are fetched; every key reads as its default.
package config;

import java.util.Collections;
import java.util.Map;

import task.PendingResult;

public final class RemoteConfig {
    private static RemoteConfig instance;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Nothing can be fetched here: the result completes at once, unsuccessful. */
    public PendingResult fetchAndActivate() {
        return new PendingResult(false);
    }

    public String getString(String key) {
        return "";
    }

    public long getLong(String key) {
        return 0L;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public Map<String, Object> getAll() {
        return Collections.emptyMap();
    }
}
