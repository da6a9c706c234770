// Facade: androidx.core.util.Pools.SimplePool under its minified name; a (acquire) and c (release) go on to it.
package d3;

import androidx.core.util.Pools;

public class e_2 {
    public final Pools.SimplePool pool;

    public e_2(int maxPoolSize) {
        this.pool = new Pools.SimplePool(maxPoolSize);
    }

    public Object a() {
        return pool.acquire();
    }

    public boolean c(Object instance) {
        return pool.release(instance);
    }
}
