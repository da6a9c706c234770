/*
 * Saves IMAP login settings by handing them to a login coroutine together with this repository,
 * which holds the settings store, the auth preferences and a coroutine dispatcher. The result is
 * whatever loginCoroutine returns for the given continuation.
 */
package app.imap.setup;

import com.albenor.auth.remote.ImapSettings;
import com.albenor.auth.api.LoginResult;

import app.auth3.AuthPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import ym.j;

public final class ImapSettingsRepository {
    public final CoroutineDispatcher coroutineDispatcher;
    public final AuthPreferences preferencesManager;
    public final AuthRepository settingsStore;

    public ImapSettingsRepository(AuthRepository settingsStore, AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        // Only preferencesManager and coroutineDispatcher go through j.e here; settingsStore is
        // assigned without that call.
        j.e("preferencesManager", authPreferences);
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.settingsStore = settingsStore;
        this.preferencesManager = authPreferences;
        this.coroutineDispatcher = coroutineDispatcher;
    }

    /**
     * The four strings, the flag and the ImapSettings are passed on in the same order they arrive,
     * so callers must keep that order.
     */
    public final Object saveImapSettings(String str, String str2, String str3, String str4, boolean z, ImapSettings imapSettings, Continuation<? super LoginResult> continuation) {
        // All six values go unchanged into the login coroutine; it suspends on the auth repository's dispatcher.
        return LoginCoroutineKt.loginCoroutine(this, str, str2, str3, str4, z, imapSettings, continuation);
    }
}
