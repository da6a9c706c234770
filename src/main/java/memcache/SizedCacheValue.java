/*
 * Immutable holder of a bitmap, its extras map and a byte size supplied by the caller; it does not
 * override equals, so instances compare by identity.
 */
package memcache;

import android.graphics.Bitmap;

import java.util.Map;

public final class SizedCacheValue {
    public final Bitmap bitmap;
    public final Map extras;
    public final int sizeBytes;

    public SizedCacheValue(Bitmap bitmap, Map map, int i) {
        this.bitmap = bitmap;
        this.extras = map;
        this.sizeBytes = i;
    }
}
