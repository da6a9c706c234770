// Stand-in for commonmark's Node under its minified name: first child (c), next sibling (f) and accept (a).
package h6;

public class e_2 {
    public Object c;
    public Object f;
    /** The lock d; h stops tracking (WorkManager's ConstraintTracker under the same minified name). */
    public final Object d = new Object();
    public boolean stopped;

    public void h() {
        stopped = true;
    }

    public void a(Object visitor) {
    }
}
