// Stand-in for Crashlytics' middle-out fallback trimming strategy (not served here): keeps the first and last
// frames of a trace longer than the limit.
package app.shape;

public final class TrimmingStrategy implements stacktrace.StackTraceTrimmingStrategy {
    public final int kind;

    public TrimmingStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // Fixed 1024-frame limit; Crashlytics' strategy takes its limit when constructed.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, trimmed, 0, 512);
        System.arraycopy(stackTrace, stackTrace.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
