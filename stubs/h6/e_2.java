// Stand-in for commonmark's Node under its minified name: first child (c), next sibling (f) and accept (a).
package h6;

public class e_2 {
    public Object c;
    public Object f;
    /** The lock d; h stops tracking (WorkManager's ConstraintTracker under the same minified name). */
    public final Object d = new Object();
    public boolean stopped;

    /** The tracker role: its listeners (in f), current state e; d() reads the state, g() starts tracking. */
    public Object e;
    public boolean tracking;

    public Object d() {
        return e;
    }

    public void g() {
        tracking = true;
    }

    public void h() {
        stopped = true;
    }

    public void a(Object visitor) {
    }
}
