// Stand-in for GMS measurement's persisted-config host (not served here): its preferences and logger.
package analytics;

import android.content.SharedPreferences;

public final class ComponentHost {
    public final Object owner;
    public final SharedPreferences preferences;
    public final Logger logger = new Logger();

    public ComponentHost(Object owner, SharedPreferences preferences) {
        this.owner = owner;
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public Logger logger() {
        return logger;
    }

    public static final class Logger {
        public final Level warning = new Level();
    }

    public static final class Level {
        public final java.util.List<String> messages = new java.util.ArrayList<>();

        public void message(String message) {
            messages.add(message);
        }

        public void messageWithArg(String message, Object arg) {
            messages.add(message + ": " + arg);
        }
    }
}
