// Stand-in: a minified class merged from Compose's pointer hit-path root (children, buildCache, cleanUpHits) and
// Crashlytics' analytics bridge (logEvent), which can't be had here: the members its callers use.
package re;

import android.os.Bundle;
import android.view.View;

import s0.ObjectVector;

public class MultiDelegate {
    public final int kind;
    public final View view;
    public final ObjectVector children = new ObjectVector();
    public Bundle lastEvent;

    public MultiDelegate(int kind) {
        this.kind = kind;
        this.view = null;
    }

    public MultiDelegate(View view) {
        this.kind = 0;
        this.view = view;
    }

    /** Offers the changes to every child; true when any child's cache changed. */
    public boolean buildCache(Object changes, Object coordinates, af.Payload event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((MultiDelegate) children.content[i]).buildCache(changes, coordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    public void cleanUpHits(af.Payload event) {
        for (int i = 0; i < children.size; i++) {
            ((MultiDelegate) children.content[i]).cleanUpHits(event);
        }
    }

    public void logEvent(Bundle bundle) {
        lastEvent = bundle;
    }
}
