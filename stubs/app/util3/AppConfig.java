// Stand-in for the MoEngage SDK's default logger and its small checks, and Crashlytics' default settings transform (not served here): writes nothing, parses nothing.
package app.util3;

public final class AppConfig implements app.settings.SettingsParser {
    public final int kind;

    public AppConfig(int kind) {
        this.kind = kind;
    }

    /** The default transform parses nothing. */
    @Override
    public app.settings.SettingsData parseSettings(AppConfig config, org.json.JSONObject json) {
        return null;
    }

    public static void printLog(int level, Throwable error, Object message) {
    }

    /** A traffic source with none of its values set counts as empty. */
    public static boolean isEmpty(Object source) {
        return source == null || source.toString().isEmpty();
    }

    public static void logMessage(int level, Throwable error, Object message) {
    }

    public static void logWithDefaultLevel(int level, Object message, int flags) {
    }
}
