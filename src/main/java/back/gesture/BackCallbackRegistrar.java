/*
 * Keeps at most one OnBackInvokedCallback registered with a view's window dispatcher and removes
 * it on request.
 */
package back.gesture;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.v_2;

import java.util.Objects;

public class BackCallbackRegistrar {

    public OnBackInvokedCallback registeredCallback;

    public OnBackInvokedCallback createCallback(
            BackCallbackListener listener) {
        // A null listener fails here with NullPointerException before any callback is created.
        Objects.requireNonNull(listener);
        return new v_2(2, listener);
    }

    public void registerCallback(
            BackCallbackListener listener,
            View requestingView,
            boolean predictiveBackOptIn) {
        // A second register call while one callback is held is ignored, even with a different
        // listener or view.
        if (registeredCallback != null) {
            return;
        }

        OnBackInvokedDispatcher dispatcher = requestingView.findOnBackInvokedDispatcher();
        // findOnBackInvokedDispatcher returns null for a view that is not attached to a window, so
        // nothing is registered then.
        if (dispatcher == null) {
            return;
        }

        // Overlay priority, used when the caller opts in, is dispatched ahead of default-priority
        // callbacks.
        int priority =
                predictiveBackOptIn
                        ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                        : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        registeredCallback = createCallback(listener);
        dispatcher.registerOnBackInvokedCallback(priority, registeredCallback);
    }

    public void unregisterCallback(View requestingView) {
        OnBackInvokedDispatcher dispatcher = requestingView.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            // With no dispatcher the stored callback is kept, so later register calls remain
            // no-ops.
            return;
        }

        dispatcher.unregisterOnBackInvokedCallback(registeredCallback);
        registeredCallback = null;
    }
}
