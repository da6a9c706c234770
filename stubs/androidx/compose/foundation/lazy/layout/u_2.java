// Stand-in for Compose's lazy-layout content type factory under its minified name: b gives an item's content type.
package androidx.compose.foundation.lazy.layout;

public interface u_2 {
    Object b(Object item);
}
