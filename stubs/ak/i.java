// Stand-in for Coil's WeakMemoryCache under its minified name: keeps entries by weak reference.
package ak;

public class i {
    public final java.util.Map<Object, java.lang.ref.WeakReference<android.graphics.Bitmap>> a = new java.util.HashMap<>();

    public void k(Object key, android.graphics.Bitmap bitmap, java.util.Map extras, int size) {
        a.put(key, new java.lang.ref.WeakReference<>(bitmap));
    }
}
