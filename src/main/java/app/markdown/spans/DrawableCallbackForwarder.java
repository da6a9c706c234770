package app.markdown.spans;

import android.graphics.drawable.Drawable;

/**
 * Passes every call on with the AsyncDrawable in place of the drawable that raised it, so the
 * receiver only ever sees the AsyncDrawable.
 */
public final class DrawableCallbackForwarder implements Drawable.Callback {
    public final Drawable.Callback callback;
    public final io.noties.markwon.image.AsyncDrawable drawable;

    public DrawableCallbackForwarder(io.noties.markwon.image.AsyncDrawable drawable, Drawable.Callback callback) {
        this.drawable = drawable;
        this.callback = callback;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        callback.invalidateDrawable(this.drawable);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        callback.scheduleDrawable(this.drawable, runnable, j);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        callback.unscheduleDrawable(this.drawable, runnable);
    }
}
