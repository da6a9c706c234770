// Stand-in for MoEngage core's job (not served here): a tag and its runnable.
package jobs;

public final class TaskJob {
    public final String tag;
    public final boolean isSynchronous;
    public final Runnable runnable;

    public TaskJob(String tag, boolean isSynchronous, Runnable runnable) {
        this.tag = tag;
        this.isSynchronous = isSynchronous;
        this.runnable = runnable;
    }
}
