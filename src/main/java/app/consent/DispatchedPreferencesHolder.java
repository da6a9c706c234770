/*
 * Wraps the AuthPreferences that ConsentCoroutine kind 0 reads to build a CookiesChoice.
 */
package app.consent;

import app.auth3.AuthPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

import ym.j;

public final class DispatchedPreferencesHolder {
    public final AuthPreferences preferencesManager;

    /**
     * Both branches store the same preferences. Only when i is 1 is authPreferences also passed to
     * j.e.
     */
    public DispatchedPreferencesHolder(AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher, int i) {
        switch (i) {
            case 1:
                j.e("preferencesManager", authPreferences);
                j.e("coroutineDispatcher", coroutineDispatcher);
                this.preferencesManager = authPreferences;
                break;
            default:
                j.e("coroutineDispatcher", coroutineDispatcher);
                this.preferencesManager = authPreferences;
                break;
        }
    }
}
