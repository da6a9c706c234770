/*
 * Wraps the AuthPreferences that ConsentCoroutine kinds 1 and 6 read for the delete-account
 * version and the first-open flag.
 */
package app.consent;

import app.auth3.AuthPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

import ym.j;

public final class PreferenceReader {
    public final AuthPreferences preferencesManager;

    public PreferenceReader(AuthPreferences authPreferences) {
        this.preferencesManager = authPreferences;
    }

    public PreferenceReader(AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.preferencesManager = authPreferences;
    }
}
