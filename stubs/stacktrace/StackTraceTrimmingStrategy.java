// Stand-in for Crashlytics' stack-trace trimming strategy (not served here).
package stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
