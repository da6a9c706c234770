/*
 * Runnable that asks a Drawable.Callback to redraw one drawable, so the invalidation runs on
 * whichever thread the runnable is posted to.
 */
package app.util2;

import android.graphics.drawable.Drawable;

/**
 * A drawable call posted to the main thread: kind 4 hands the drawable's invalidation on to its callback.
 */
public final class DrawableRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Drawable drawable;
    public final boolean flag;

    public DrawableRunnable(int kind, Object owner, Drawable drawable, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.drawable = drawable;
        this.flag = flag;
    }

    /**
     * Whatever the kind, owner must implement Drawable.Callback or the cast throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((Drawable.Callback) owner).invalidateDrawable(drawable);
    }
}
