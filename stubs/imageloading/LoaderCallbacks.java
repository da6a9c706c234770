// Stand-in for Coil's system callbacks (internal to coil): the loader reference and the online flag.
package imageloading;

import java.lang.ref.WeakReference;

public class LoaderCallbacks {
    public final WeakReference<Object> loaderRef;
    public volatile boolean isOnline = true;
    public boolean isShutdown;

    public LoaderCallbacks(Object loader) {
        this.loaderRef = new WeakReference<>(loader);
    }

    public void shutdown() {
        isShutdown = true;
    }
}
