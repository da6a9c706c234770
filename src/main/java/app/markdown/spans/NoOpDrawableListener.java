package app.markdown.spans;

/**
 * Both hooks do nothing, so loaded and cancelled drawables are ignored; there is no placeholder.
 */
public final class NoOpDrawableListener extends io.noties.markwon.image.AsyncDrawableLoader {
    @Override
    public final void load(io.noties.markwon.image.AsyncDrawable drawable) {
    }

    @Override
    public final void cancel(io.noties.markwon.image.AsyncDrawable drawable) {
    }

    @Override
    public final android.graphics.drawable.Drawable placeholder(io.noties.markwon.image.AsyncDrawable drawable) {
        return null;
    }
}
