// Stand-in for the MoEngage SDK's remote log entry (not served here).
package app.remotelogmodel;

public final class RemoteLog {
    public String logType;
    public String sentTime;
    public app.sdk.LogMessage message;
}
