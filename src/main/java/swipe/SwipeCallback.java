// CardStackView's swipe callback interface, over the app's SwipeState (the library is not served here).
package swipe;

import android.view.View;
import app.cardstack2.SwipeState;

/**
 * A SwipeState serves two roles here: it is the listener given to setListener and the state passed
 * with each progress value.
 */
public interface SwipeCallback {
    void setListener(SwipeState listener);

    void onViewAttached(View view, int position);

    void setProgress(SwipeState state, float progress);
}
