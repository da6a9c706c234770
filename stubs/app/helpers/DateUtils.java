// Stand-in for SDK helpers (MoEngage's image download, Amplitude's stack-trace text) under the code's name.
package app.helpers;

public final class DateUtils {
    private DateUtils() {
    }

    /** Downloads and decodes an image; null when it can't be had. */
    public static android.graphics.Bitmap downloadBitmap(String url) {
        try (java.io.InputStream stream = new java.net.URL(url).openStream()) {
            return android.graphics.BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        }
    }

    public static String stackTraceOf(Throwable thrown) {
        java.io.StringWriter writer = new java.io.StringWriter();
        thrown.printStackTrace(new java.io.PrintWriter(writer));
        return writer.toString();
    }
}
