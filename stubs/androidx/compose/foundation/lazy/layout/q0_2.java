// Stand-in for the code's minified DisposableEffect results (real androidx.compose.runtime.DisposableEffectResult): kind 0 puts an item back into its collection, kinds 1/2 unregister component callbacks from the application context.
package androidx.compose.foundation.lazy.layout;

import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import java.util.Collection;

public final class q0_2 implements DisposableEffectResult {
    private final int kind;
    private final Object first;
    private final Object second;

    public q0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            ((Collection<Object>) first).add(second);
        } else {
            ((Context) first).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) second);
        }
    }
}
