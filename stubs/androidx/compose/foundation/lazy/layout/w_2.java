// Stand-in for Compose's LazyLayoutItemProvider under its minified name: a = index of a key, b = item count, c = key at an index, d = content type at an index, e = composes the item (Item).
package androidx.compose.foundation.lazy.layout;

public interface w_2 {
    int a(Object key);

    int b();

    Object c(int index);

    Object d(int index);

    void e(int index, Object key, androidx.compose.runtime.Composer composer, int changed);
}
