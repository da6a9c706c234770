// Stand-in for Crashlytics' fatal-report callable under the code's name (not served here): holds what it was given.
package pd;

public class ReportTask {
    public final BreadcrumbQueue queue;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final Object settings;

    public ReportTask(BreadcrumbQueue queue, long timestamp, Throwable error, Thread thread, Object settings) {
        this.queue = queue;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }
}
