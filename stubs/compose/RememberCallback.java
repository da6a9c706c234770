// Facade: the code's minified name for Compose's RememberObserver; forgetting and abandoning do nothing unless overridden.
package compose;

import androidx.compose.runtime.RememberObserver;

public interface RememberCallback extends RememberObserver {
    @Override
    default void onForgotten() {
    }

    @Override
    default void onAbandoned() {
    }
}
