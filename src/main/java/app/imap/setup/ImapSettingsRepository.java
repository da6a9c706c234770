package app.imap.setup;

import com.albenor.auth.remote.ImapSettings;
import com.google.android.gms.internal.measurement.z3_2;

import app.auth3.AuthPreferences;
import in.a0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import qm.c_2;
import ym.j;

public final class ImapSettingsRepository {
    public final CoroutineDispatcher coroutineDispatcher;
    public final AuthPreferences preferencesManager;
    public final z3_2 settingsStore;

    public ImapSettingsRepository(z3_2 settingsStore, AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        j.e("preferencesManager", authPreferences);
        j.e("coroutineDispatcher", coroutineDispatcher);
        // settingsStore is stored as given, without the j.e call the other two arguments get.
        this.settingsStore = settingsStore;
        this.preferencesManager = authPreferences;
        this.coroutineDispatcher = coroutineDispatcher;
    }

    public final Object saveImapSettings(String str, String str2, String str3, String str4, boolean z, ImapSettings imapSettings, c_2 continuation) {
        // All six values go unchanged into a new LoginCoroutine, followed by null; this method
        // returns whatever a0_2.C returns.
        return a0_2.C(this.coroutineDispatcher, new LoginCoroutine(this, str, str2, str3, str4, z, imapSettings, null), continuation);
    }
}
