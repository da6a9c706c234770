package app.consent;

import app.auth3.AuthPreferences;

import in.u_2;

import ym.j;

public final class DispatchedPreferencesHolder {
    public final AuthPreferences preferencesManager;

    /**
     * Both branches store only the preferences. i only decides whether authPreferences also goes
     * through j.e first, and the dispatcher is never kept.
     */
    public DispatchedPreferencesHolder(AuthPreferences authPreferences, u_2 coroutineDispatcher, int i) {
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
