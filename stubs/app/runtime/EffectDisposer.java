// Stand-in for a Compose-internal DisposableEffect result (minified, kind-switched): undoes what its effect registered.
package app.runtime;

import androidx.compose.runtime.DisposableEffectResult;

import app.sync3.ScrollMutator;
import app.sync3.ScrollOwner;

public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public EffectDisposer(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void dispose() {
        if (kind == 4) {
            ((ScrollMutator) owner).requests.remove(extra);
        } else if (kind == 5) {
            ((ScrollOwner) owner).pendingDrags.remove(extra);
        }
    }
}
