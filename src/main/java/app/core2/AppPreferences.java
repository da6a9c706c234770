package app.core2;

import android.content.Context;

import app.auth3.AuthPreferences;
import app.model.KeyValueRecord;

/**
 * The context and stored preferences that the splash presenter's startup steps work with; the merged kinds of
 * the minified build also use it as a plain triple (first, second, third).
 */
public final class AppPreferences {
    public final Context activity;
    public final AuthPreferences authPreferences;
    public final Object first;
    public final Object second;
    public final Object third;

    public AppPreferences(Context activity, AuthPreferences authPreferences) {
        this.activity = activity;
        this.authPreferences = authPreferences;
        this.first = activity;
        this.second = authPreferences;
        this.third = null;
    }

    public AppPreferences(Object first, Object second, Object third) {
        this.activity = null;
        this.authPreferences = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The stored remote-configuration record: the third member when it holds one. */
    public KeyValueRecord getConfigRecord() {
        return third instanceof KeyValueRecord ? (KeyValueRecord) third : null;
    }
}
