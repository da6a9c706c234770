// Stand-in for Compose runtime's Snapshot globals under their minified names: lock b, global snapshot i, a = advance.
package a1;

public final class r_2 {
    public static final Object b = new Object();
    public static final java.util.concurrent.atomic.AtomicReference<Object> i = new java.util.concurrent.atomic.AtomicReference<>(new d_2());

    private r_2() {
    }

    /** advanceGlobalSnapshot: clears the modified set. */
    public static void a() {
        synchronized (b) {
            ((d_2) i.get()).h = null;
        }
    }
}
