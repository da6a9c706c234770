/*
 * Holds one AuthPreferences reference, set once at construction and exposed as preferencesManager.
 * Both constructors store it the same way.
 */
package app.consent;

import app.auth3.AuthPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

import ym.j;

public final class PreferencesHolder {
    public final AuthPreferences preferencesManager;

    public PreferencesHolder(AuthPreferences authPreferences) {
        j.e("preferencesManager", authPreferences);
        this.preferencesManager = authPreferences;
    }

    public PreferencesHolder(AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        j.e("ioDispatcher", coroutineDispatcher);
        this.preferencesManager = authPreferences;
    }
}
