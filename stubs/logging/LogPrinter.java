// Stand-in for MoEngage's log printer (not served here): prints nothing.
package logging;

public final class LogPrinter {
    private LogPrinter() {
    }

    public static void print(int level, Object message, int flags) {
    }
}
