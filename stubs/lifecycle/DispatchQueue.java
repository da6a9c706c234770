// Stand-in for androidx.lifecycle.DispatchQueue's internals (private in the library): its queue and drain.
package lifecycle;

public class DispatchQueue {
    public final java.util.Queue<Runnable> queue = new java.util.ArrayDeque<>();

    public void drainQueue() {
        Runnable next;
        // Runs every queued task with no pause or re-entry check, unlike androidx.lifecycle's
        // drainQueue.
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}
