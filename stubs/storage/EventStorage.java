// Stand-in for Amplitude's Android storage (not served here): keys in SharedPreferences, no event files.
package storage;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

import keys.StorageKey;

public class EventStorage {
    public final String kind;
    public final SharedPreferences sharedPreferences;

    public EventStorage(String kind, SharedPreferences sharedPreferences) {
        this.kind = kind;
        this.sharedPreferences = sharedPreferences;
    }

    public String read(StorageKey key) {
        return sharedPreferences.getString(key.rawValue, null);
    }

    public void write(StorageKey key, String value) {
        sharedPreferences.edit().putString(key.rawValue, value).apply();
    }

    /**
     * Does nothing here, while Amplitude's storage finishes the current event file.
     */
    public void rollover() {
    }

    public List<String> eventFiles() {
        return Collections.emptyList();
    }
}
