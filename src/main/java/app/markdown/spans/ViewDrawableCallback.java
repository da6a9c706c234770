/*
 * Forwards drawable callbacks to a TextView. A bounds change since the last invalidation posts the
 * invalidator task again; otherwise the view only redraws. Scheduling maps onto the view's posts.
 */
package app.markdown.spans;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.util.ViewTask;
import app.util2.DrawableRunnable;

public final class ViewDrawableCallback implements Drawable.Callback {
    public Rect lastBounds;
    public final TextView view;
    public final ViewTask invalidator;

    public ViewDrawableCallback(TextView view2, ViewTask viewInvalidator, Rect rect) {
        this.view = view2;
        this.invalidator = viewInvalidator;
        this.lastBounds = new Rect(rect);
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // Calls off the main thread are handed to a posted runnable and return at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            view.post(new DrawableRunnable(4, this, drawable, false));
            return;
        }
        Rect bounds = drawable.getBounds();
        if (!lastBounds.equals(bounds)) {
            ViewTask viewInvalidator = invalidator;
            View view2 = (TextView) viewInvalidator.view;
            // Removing first leaves at most one pending run of the task.
            view2.removeCallbacks(viewInvalidator);
            view2.post(viewInvalidator);
            this.lastBounds = new Rect(bounds);
            return;
        }
        view.postInvalidate();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // The time is absolute uptime, so 5000 at uptime 4800 becomes a 200 ms delay.
        view.postDelayed(runnable, j - SystemClock.uptimeMillis());
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        view.removeCallbacks(runnable);
    }
}
