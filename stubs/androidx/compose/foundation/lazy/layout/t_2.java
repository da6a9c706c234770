// Stand-in for Compose's LazyLayoutItemContentFactory.CachedItemContent under its minified name: a = key, b = content type, c = last known index.
package androidx.compose.foundation.lazy.layout;

public final class t_2 {
    public final Object a;
    public final Object b;
    public int c;

    public t_2(int index, Object key, Object contentType) {
        this.c = index;
        this.a = key;
        this.b = contentType;
    }
}
