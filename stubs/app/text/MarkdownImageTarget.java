// Stand-in for Markwon image-coil's drawable target (not served): hands Coil's placeholder, result or error
// drawable to the Markdown AsyncDrawable.
package app.text;

import android.graphics.drawable.Drawable;

import coil.target.Target;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.DrawableUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MarkdownImageTarget implements Target {
    public final Map pendingRequests;
    public final AsyncDrawable drawable;
    public final AtomicBoolean loaded;

    public MarkdownImageTarget(Map pendingRequests, AsyncDrawable drawable, AtomicBoolean loaded) {
        this.pendingRequests = pendingRequests;
        this.drawable = drawable;
        this.loaded = loaded;
    }

    @Override
    public void onStart(Drawable placeholder) {
        if (placeholder != null && drawable.isAttached()) {
            DrawableUtils.applyIntrinsicBoundsIfEmpty(placeholder);
            drawable.setResult(placeholder);
        }
    }

    @Override
    public void onSuccess(Drawable result) {
        // A result that comes before the request is tracked (from memory) still counts.
        if (pendingRequests.remove(drawable) != null || !loaded.get()) {
            loaded.set(true);
            if (drawable.isAttached()) {
                DrawableUtils.applyIntrinsicBoundsIfEmpty(result);
                drawable.setResult(result);
            }
        }
    }

    @Override
    public void onError(Drawable error) {
        if (pendingRequests.remove(drawable) != null && error != null && drawable.isAttached()) {
            DrawableUtils.applyIntrinsicBoundsIfEmpty(error);
            drawable.setResult(error);
        }
    }
}
