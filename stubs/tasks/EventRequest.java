// Stand-in for the MoEngage SDK's job (tag, interruptible flag, runnable); not served here.
package tasks;

public class EventRequest {
    public final String tag;
    public final boolean interruptible;
    public final Runnable runnable;

    public EventRequest(String tag, boolean interruptible, Runnable runnable) {
        this.tag = tag;
        this.interruptible = interruptible;
        this.runnable = runnable;
    }
}
