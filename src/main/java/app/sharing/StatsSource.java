/*
 * Holds three dependencies in final fields. The constructor takes the repository, the preferences
 * and the context, and stores them in c, a and b.
 */
package app.sharing;

import android.content.Context;

import app.auth3.AuthPreferences;

import repository.UserRepository;

/**
 * What the stats screen loads from: the user repository, the preferences and the context.
 */
public final class StatsSource {
    public final AuthPreferences a;
    public final Context b;
    public final UserRepository c;

    public StatsSource(UserRepository userRepository, AuthPreferences preferences, Context context) {
        this.c = userRepository;
        this.a = preferences;
        this.b = context;
    }
}
