// Stand-in for the MoEngage SDK's default logger and its small checks (not served here): writes nothing.
package app.util3;

public final class AppConfig {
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
