package memcache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache.Key;

import java.util.Map;

/**
 * Bitmap cache keyed by MemoryCache.Key. trimMemory takes a memory-trim level.
 */
public interface MemoryCache {
    void put(Key key, Bitmap bitmap, Map extras);

    CacheValue get(Key key);

    void trimMemory(int level);
}
