package app.text;

import android.content.Context;

import app.attachments.ActionCoroutine;
import app.cleaning.ComponentHolder2;
import coroutines.CoroutineLauncher;
import app.coroutines.DeferredResult;
import app.coroutines.NetworkState;
import app.imageloader.ImageRequestExecutor;
import app.imaging.LoadRequest;
import app.imaging.RequestBuilder;
import app.imaging.RequestDisposable;
import app.markdown.spans.DrawableSpanBase;
import app.markdown.spans.ScalableDrawable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads images for markdown drawables through the request executor. It keeps each running request
 * keyed by its drawable so the request can be cancelled later.
 */
public final class EmojiRequestLoader extends DrawableSpanBase {
    public final EmojiCompatInitializer initializer;
    public final ImageRequestExecutor loaderConfig;
    public final HashMap pendingRequests;

    public EmojiRequestLoader(EmojiCompatInitializer initializer, ImageRequestExecutor loaderConfig) {
        this.initializer = initializer;
        this.loaderConfig = loaderConfig;
        this.pendingRequests = new HashMap(2);
    }

    @Override
    public final void cancel(ScalableDrawable drawable) {
        // The entry is removed before cancelling, so a second cancel for the same drawable does
        // nothing.
        RequestDisposable request = (RequestDisposable) this.pendingRequests.remove(drawable);
        if (request != null) {
            NetworkState target = request.job;
            // Jobs that are already finished or cancelled are left alone.
            if (target.isActive()) {
                target.cancel(null);
            }
        }
    }

    @Override
    public final void load(ScalableDrawable drawable) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ComponentHolder2 callback = new ComponentHolder2(this, drawable, atomicBoolean);
        RequestBuilder builder = new RequestBuilder(this.initializer.context);
        builder.data = drawable.source;

        LoadRequest base = builder.build();
        Context context = base.context;
        // The second builder starts from the built request. Its target is set to the callback, and
        // the resolved lifecycle, size resolver and scale are cleared rather than copied.
        RequestBuilder builder2 = new RequestBuilder(base, context);
        builder2.target = callback;
        builder2.resolvedLifecycle = null;
        builder2.resolvedSizeResolver = null;
        builder2.resolvedScale = 0;
        LoadRequest request2 = builder2.build();

        DeferredResult job = CoroutineLauncher.async(loaderConfig.scope, null, new ActionCoroutine(loaderConfig, request2, null, 6), 3);
        RequestDisposable request = new RequestDisposable(job);

        // The callback shares the flag; once it is set the request is not tracked.
        if (atomicBoolean.get()) {
            return;
        }

        // From here on the callback also sees the flag as set.
        atomicBoolean.set(true);
        // Any entry already held for this drawable is replaced.
        pendingRequests.put(drawable, request);
    }
}
