// Stand-in for kotlinx.coroutines' BufferedChannel under its minified name: a bounded queue whose u offers
// an element (null when taken, a kn.j when full, a kn.i once closed).
package kn;

import java.util.ArrayDeque;

public final class d_2 {
    public final int capacity;
    public final ArrayDeque queue = new ArrayDeque();
    public boolean closed;
    public Throwable cause;

    public d_2(int capacity) {
        this.capacity = capacity;
    }

    /** Takes the next element (null when empty). */
    public synchronized Object t() {
        return queue.poll();
    }

    public synchronized Object u(Object element) {
        if (closed) {
            return new i(cause);
        }
        if (queue.size() >= capacity) {
            return new j();
        }
        queue.add(element);
        return null;
    }

    /** close (cancel) with an optional cause */
    public synchronized void a(Throwable cause) {
        closed = true;
        this.cause = cause;
    }
}
