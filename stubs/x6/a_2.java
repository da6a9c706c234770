// Stand-in for Coil's RealMemoryCache value under its minified name: bitmap and extras.
package x6;

public class a_2 {
    public final android.graphics.Bitmap a;
    public final java.util.Map b;

    public a_2(android.graphics.Bitmap bitmap, java.util.Map extras) {
        this.a = bitmap;
        this.b = extras;
    }
}
