/*
 * Receives activity results for CleaningFragment and asks its view model to re-check notification
 * permission. Type 0 expects a Boolean result and acts only when it is true; any other type calls
 * checkNotificationPermission whatever the result.
 */
package app.subscriptions2;

import androidx.activity.result.ActivityResultCallback;
import kotlin.support.Intrinsics;

public final class ResultCallback implements ActivityResultCallback {
    public final int type;
    public final CleaningFragment fragment;

    public ResultCallback(CleaningFragment cleaningFragment, int i) {
        this.type = i;
        this.fragment = cleaningFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                // A result that is not a Boolean fails this cast.
                Boolean bool = (Boolean) obj;
                Intrinsics.b(bool);
                if (bool.booleanValue()) {
                    this.fragment.getViewModel().checkNotificationPermission();
                    return;
                }
                return;
            default:
                this.fragment.getViewModel().checkNotificationPermission();
                return;
        }
    }
}
