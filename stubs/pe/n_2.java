// Stand-in for a minified library class (kind-switched): a measurement scope (w) and a work task executor (g).
package pe;

public class n_2 {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();

    public void w(String name, Object value) {
        a.put(name, value);
    }

    public void g(Runnable task) {
        task.run();
    }
}
