// Stand-in for the MoEngage SDK's static logger (not served here): writes nothing.
package logging;

import kotlin.jvm.functions.Function0;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void print(int level, Function0<?> message, int flags) {
    }

    public static void print(int level, Function0<?> message) {
    }

    public static void print(int level, Throwable error, Function0<?> message) {
    }

    public static void printError(int level, Throwable error, Function0<?> message) {
    }
}
