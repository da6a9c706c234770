/*
 * Keeps the AppPreferences instance given at construction in a final field, so the reference never
 * changes.
 */
package app.core;

import app.core2.AppPreferences;

public final class StateHolder {
    public final AppPreferences state;

    public StateHolder(AppPreferences appPreferences) {
        ym.j.e("state", appPreferences);
        this.state = appPreferences;
    }
}
