/*
 * Wraps the inherited a and c operations of e_2 in synchronized blocks on one shared lock object,
 * so concurrent calls to either are serialized. The int argument is passed unchanged to e_2's
 * constructor.
 */
package pool;

import d3.e_2;

public final class SynchronizedPool extends e_2 {
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public final Object a() {
        Object result;
        synchronized (this.lock) {
            result = super.a();
        }
        return result;
    }

    @Override
    public final boolean c(Object obj) {
        boolean result;
        synchronized (this.lock) {
            result = super.c(obj);
        }
        return result;
    }
}
