/*
 * Immutable record of an int key, a WeakReference, an extras map and a byte size. The referenced
 * object can be garbage-collected at any time, so the reference's get() may return null.
 */
package memcache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {
    public final Map extras;
    public final int key;
    public final WeakReference reference;
    public final int sizeBytes;

    public WeakCacheEntry(int i, WeakReference weakReference, Map map, int i2) {
        this.key = i;
        this.reference = weakReference;
        this.extras = map;
        this.sizeBytes = i2;
    }
}
