// Stand-in for a MoEngage log message lambda (not served here).
package moduleinit;

public class LogMessage {
    public final Object owner;
    public final int kind;

    public LogMessage(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
