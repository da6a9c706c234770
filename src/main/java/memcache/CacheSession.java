/*
 * Holds a MemoryCache together with an i instance; both references are fixed at construction.
 */
package memcache;

import app.cleaning.ui.i;

public final class CacheSession {
    public final MemoryCache cache;
    public final i context;

    public CacheSession(MemoryCache memoryCache, i weakCache) {
        this.cache = memoryCache;
        this.context = weakCache;
    }
}
