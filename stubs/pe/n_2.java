// Stand-in for a minified library class (kind-switched): a measurement scope (w, y, u), a work task executor (g), a builder's lists (b to e) and a transport scheduler's parts.
package pe;

public class n_2 {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();
    public Object b = new java.util.ArrayList<>();
    public Object c = new java.util.ArrayList<>();
    public Object d = new java.util.ArrayList<>();
    public Object e = new java.util.LinkedHashSet<>();
    public Object[] parts;

    public n_2() {
    }

    /** A scope under parent, run by interpreter. */
    public n_2(n_2 parent, Object interpreter) {
        this.parts = new Object[] {parent, interpreter};
    }

    /** A scheduler over its executor, backend registry, work scheduler and event store. */
    public n_2(java.util.concurrent.Executor executor, Object registry, Object scheduler, Object store, int kind) {
        this.parts = new Object[] {executor, registry, scheduler, store, kind};
    }

    public void w(String name, Object value) {
        a.put(name, value);
    }

    /** Declares name in this scope. */
    public void y(String name, Object value) {
        a.put(name, value);
    }

    /** A child scope of this one. */
    public n_2 u() {
        return new n_2(this, parts == null ? null : parts[1]);
    }

    public void g(Runnable task) {
        task.run();
    }
}
