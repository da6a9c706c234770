// Stand-in: a MoEngage SDK job (not served here): its tag, whether it is synchronous, and its body.
package xf;

public final class Job {
    public final String tag;
    public final boolean synchronous;
    public final Runnable body;

    public Job(String tag, boolean synchronous, Runnable body) {
        this.tag = tag;
        this.synchronous = synchronous;
        this.body = body;
    }
}
