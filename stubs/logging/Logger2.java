// Stand-in for the MoEngage SDK's logger under its de-minified name (not served here): writes nothing.
package logging;

public final class Logger2 {
    public static final app.dispatch4.DebugLogger shared = app.dispatch4.DebugLogger.INSTANCE;
    public static final app.dispatch4.DebugLogger logger = shared;
    public static final app.dispatch4.DebugLogger debugLogger = shared;
    public static final shared.LoggerCompanion companion = new shared.LoggerCompanion();

    public void log(int level, Throwable error, Object message) {
    }

    public void log(kotlin.jvm.functions.Function0<?> message) {
    }

    public void log(int level, kotlin.jvm.functions.Function0<?> message) {
    }

    public static void warn(kotlin.jvm.functions.Function0<?> message) {
    }

    public static void logDefault(Logger2 logger, int level, Object message, int flags) {
    }

    public static void logWithDefaults(Logger2 logger, int level, Object message, int flags) {
    }
}
