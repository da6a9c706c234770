// Stand-in for Crashlytics' report controller (not served here): the pending-report and send signals.
package app.crash;

public class BreadcrumbQueue {
    /** A signal that records what it is handed. */
    public static class Signal {
        public final java.util.List<Object> values = new java.util.ArrayList<>();

        public void submit(Object value, java.util.concurrent.Executor executor) {
            values.add(value);
        }

        public boolean trySetResult(Object value) {
            values.add(value);
            return true;
        }
    }

    public final Signal pendingReports = new Signal();
    public final Signal sendSignal = new Signal();
    public boolean prepared;

    public static void prepare(BreadcrumbQueue queue) {
        queue.prepared = true;
    }
}
