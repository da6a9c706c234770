package app.consent;

import app.auth3.AuthPreferences;

import in.u_2;

import ym.j;

public final class PreferenceReader {
    public final AuthPreferences preferencesManager;

    /**
     * Neither constructor stores the dispatcher, so both yield readers backed only by the
     * preferences.
     */
    public PreferenceReader(AuthPreferences authPreferences) {
        this.preferencesManager = authPreferences;
    }

    public PreferenceReader(AuthPreferences authPreferences, u_2 coroutineDispatcher) {
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.preferencesManager = authPreferences;
    }
}
