// Facade: Lottie's Utils under its minified name; hands every call on to com.airbnb.lottie.utils.Utils.
package q7;

public final class g_2 {
    public static void a(android.graphics.Path path, float start, float end, float offset) {
        com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }

    public static android.graphics.Bitmap e(android.graphics.Bitmap bitmap, int width, int height) {
        return com.airbnb.lottie.utils.Utils.resizeBitmapIfNeeded(bitmap, width, height);
    }
}
