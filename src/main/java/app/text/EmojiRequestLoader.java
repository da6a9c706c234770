/*
 * Loads images for Markwon AsyncDrawables through a Coil ImageLoader and hands the results to a
 * MarkdownImageTarget. Requests still in flight are kept per drawable so that cancel can dispose
 * them. The initializer only supplies the Context for each request.
 */
package app.text;

import android.content.Context;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EmojiRequestLoader extends AsyncDrawableLoader {
    public final EmojiCompatInitializer initializer;
    public final ImageLoader loaderConfig;
    /**
     * Maps each AsyncDrawable to the Disposable of its request. The same map is given to every
     * MarkdownImageTarget that load creates.
     */
    public final HashMap pendingRequests;

    public EmojiRequestLoader(EmojiCompatInitializer initializer, ImageLoader loaderConfig) {
        this.initializer = initializer;
        this.loaderConfig = loaderConfig;
        this.pendingRequests = new HashMap(2);
    }

    @Override
    public final void cancel(AsyncDrawable drawable) {
        // A drawable that was never loaded or has already been removed gives null, so cancel does
        // nothing.
        Disposable request = (Disposable) this.pendingRequests.remove(drawable);
        if (request != null) {
            Disposable target = request;
            if (!target.isDisposed()) {
                target.dispose();
            }
        }
    }

    @Override
    public final void load(AsyncDrawable drawable) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        MarkdownImageTarget callback = new MarkdownImageTarget(this.pendingRequests, drawable, atomicBoolean);
        ImageRequest.Builder builder = new ImageRequest.Builder(this.initializer.context);
        builder.data(drawable.getDestination());

        // The first build only fixes the data source, the drawable's destination.
        ImageRequest base = builder.build();
        Context context = base.getContext();
        // The second builder starts from the built request. Its target is set to the callback, and
        // the resolved lifecycle, size resolver and scale are cleared by target().
        ImageRequest.Builder builder2 = new ImageRequest.Builder(base, context);
        builder2.target(callback);
        ImageRequest request2 = builder2.build();

        // enqueue returns a Disposable at once while the load runs asynchronously.
        Disposable job = loaderConfig.enqueue(request2);
        Disposable request = job;

        // The callback shares the flag; once it is set the request is not tracked.
        if (atomicBoolean.get()) {
            return;
        }

        // The flag is set before the put, so the callback can tell that the request is now
        // tracked.
        atomicBoolean.set(true);
        pendingRequests.put(drawable, request);
    }

    @Override
    public final android.graphics.drawable.Drawable placeholder(AsyncDrawable drawable) {
        // No placeholder is drawn while an image loads.
        return null;
    }
}
