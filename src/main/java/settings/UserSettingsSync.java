/*
 * sync hands a SavePreferenceCoroutine of kind 2 to CoroutineLauncher.withContext on the held
 * dispatcher, passing this object so the coroutine can reach preferencesManager.
 */
package settings;

import app.auth3.AuthPreferences;

import app.cards.SavePreferenceCoroutine;

import coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import ym.j;

/**
 * Saves the add-inbox-from-fetch setting: SavePreferenceCoroutine kind 2 writes it through these
 * preferences.
 */
public final class UserSettingsSync {
    public final AuthPreferences preferencesManager;
    /**
     * Null after the one-argument constructor; set it before calling sync.
     */
    public CoroutineDispatcher dispatcher;

    public UserSettingsSync(AuthPreferences authPreferences) {
        j.e("preferencesManager", authPreferences);
        this.preferencesManager = authPreferences;
    }

    public UserSettingsSync(AuthPreferences authPreferences, CoroutineDispatcher dispatcher) {
        // Delegates first, so the preferences are stored before the dispatcher is set.
        this(authPreferences);
        this.dispatcher = dispatcher;
    }

    /** Saves the setting on the dispatcher (suspending; COROUTINE_SUSPENDED is passed up). */
    public Object sync(boolean addInboxFromFetch, Continuation continuation) {
        return CoroutineLauncher.withContext(this.dispatcher, new SavePreferenceCoroutine(this, addInboxFromFetch, null, 2), continuation);
    }
}
