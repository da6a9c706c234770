/*
 * Immutable pairing of a bitmap with its extras map, compared by value: equals checks both fields
 * through j.a, and toString prints Value(bitmap=..., extras=...).
 */
package memcache;

import android.graphics.Bitmap;

import java.util.Map;

import ym.j;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheValue) {
            CacheValue cacheValue = (CacheValue) obj;
            if (j.a(this.bitmap, cacheValue.bitmap) && j.a(this.extras, cacheValue.extras)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // hashCode calls hashCode on both fields directly, so it requires bitmap and extras to be
        // non-null.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
