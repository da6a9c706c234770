// Stand-in for a library logger interface merged into ActionHandler (SDK internal, not served here).
package app.log;

public interface LogSink {
    void logDebug(String msg);

    void logError(String msg);

    int getLogLevel();
}
