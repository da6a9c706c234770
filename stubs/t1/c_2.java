// Stand-in for Coil's bitmap helpers under their minified name: allocation byte count L.
package t1;

public final class c_2 {
    public static int L(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** awaitEachGesture(scope, block): the stand-in runs no gesture. */
    public static Object u(Object scope, Object block) {
        return kotlin.Unit.INSTANCE;
    }
}
