// Stand-in for Coil's StrongMemoryCache under its minified name: set d, get h, trimMemory l.
package x6;

public interface e_2 {
    void d(coil.memory.MemoryCache.Key key, android.graphics.Bitmap bitmap, java.util.Map extras);

    a_2 h(coil.memory.MemoryCache.Key key);

    void l(int level);
}
