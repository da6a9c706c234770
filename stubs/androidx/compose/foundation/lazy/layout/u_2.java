// Stand-in for Compose's LazyLayoutItemContentFactory under its minified name: a = the saveable state holder, b = the item provider (a Function0 of w_2), b(key) = an item's content type.
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function0;

public class u_2 {
    public final Object a;
    public final Function0 b;

    public u_2(Object a, Function0 b) {
        this.a = a;
        this.b = b;
    }

    /** The content type of the item with this key, or null when the key is gone. */
    public Object b(Object key) {
        if (key == null) {
            return null;
        }
        w_2 provider = (w_2) b.invoke();
        int index = provider.a(key);
        return index != -1 ? provider.d(index) : null;
    }
}
