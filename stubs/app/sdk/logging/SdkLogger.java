// Stand-in for the MoEngage SDK logger (not served here): writes nothing.
package app.sdk.logging;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(Object logger, int level, Object message, int flags) {
    }
}
