package settings;

import app.auth3.AuthPreferences;

import ym.j;

/**
 * Saves the add-inbox-from-fetch setting: SavePreferenceCoroutine kind 2 writes it through these
 * preferences.
 */
public final class UserSettingsSync {
    public final AuthPreferences preferencesManager;

    public UserSettingsSync(AuthPreferences authPreferences) {
        j.e("preferencesManager", authPreferences);
        this.preferencesManager = authPreferences;
    }
}
