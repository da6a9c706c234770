// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap (the code's minified form).
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class ScopeMap {
    public final t.a0_2 invalidated = new t.a0_2();
    public final Function1 onChanged;

    public ScopeMap(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
