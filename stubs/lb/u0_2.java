// Stand-in for an LruCache under its minified name: lock g, max size b, size c; put l, remove m, get h, trimToSize p.
package lb;

public class u0_2 {
    public final Object g = new Object();
    public int b;
    public int c;
    public final Object d;
    public final java.util.LinkedHashMap<Object, Object> a = new java.util.LinkedHashMap<>(0, 0.75f, true);

    public u0_2(int maxSize, Object owner) {
        this.b = maxSize;
        this.d = owner;
    }

    public Object h(Object key) {
        synchronized (g) {
            return a.get(key);
        }
    }

    /**
     * Takes null keys and values, where LruCache's put throws NullPointerException for either.
     */
    public Object l(Object key, Object value) {
        synchronized (g) {
            c++;
            Object old = a.put(key, value);
            if (old != null) {
                c--;
            }
            p(b);
            return old;
        }
    }

    public Object m(Object key) {
        synchronized (g) {
            Object old = a.remove(key);
            if (old != null) {
                c--;
            }
            return old;
        }
    }

    public void p(int maxSize) {
        synchronized (g) {
            java.util.Iterator<Object> keys = a.keySet().iterator();
            while ((maxSize < 0 ? c > 0 : c > maxSize) && keys.hasNext()) {
                keys.next();
                keys.remove();
                c--;
            }
        }
    }
}
