package app.markdown.spans;

/**
 * Both hooks do nothing, so prepared and released drawables are ignored.
 */
public final class NoOpDrawableListener extends DrawableSpanBase {
    @Override
    public final void onDrawablePrepared(ScalableDrawable drawable) {
    }

    @Override
    public final void onDrawableReleased(ScalableDrawable drawable) {
    }
}
