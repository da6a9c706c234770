// Stand-in for the MoEngage SDK's remote log message (not served here): text and trace.
package app.sdk;

public final class LogMessage {
    public String message;
    public String trace;
}
