// Stand-in for Crashlytics' settings JSON parser interface (not served here).
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parseSettings(app.util3.AppConfig config, JSONObject json) throws JSONException;
}
