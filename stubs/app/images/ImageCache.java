// Stand-in for MoEngage's in-memory image cache (not served here): bitmaps by URL, shared.
package app.images;

public class ImageCache {
    public static final java.util.Map<String, android.graphics.Bitmap> CACHE = new java.util.concurrent.ConcurrentHashMap<>();
    public final model.SdkInstance sdkInstance;

    public ImageCache(model.SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
