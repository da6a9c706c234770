// Stand-in for Compose foundation's LazyLayoutKeyIndexMap state (the code's minified form): provider and key map; b = the wrapped SaveableStateHolder (state), c = the keys composed before.
package androidx.compose.foundation.lazy.layout;

import java.util.Map;

public final class s0_2 {
    public final z0.k_2 provider;
    public final Map keys;
    public final androidx.compose.runtime.MutableState b = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** The previously composed keys (LazySaveableStateHolder's set). */
    public final java.util.Set c = new java.util.LinkedHashSet();

    public s0_2(z0.k_2 provider, Map keys) {
        this.provider = provider;
        this.keys = keys;
    }
}
