// Stand-in for Compose ui's global snapshot-apply flag under its minified name: b is set while an apply is pending.
package c2;

public final class v1_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(false);

    private v1_2() {
    }
}
