// Facade of Compose's StructuralEqualityPolicy under its minified name: y is the real policy.
package q0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class o0 {
    public static final SnapshotMutationPolicy<Object> y = SnapshotStateKt.structuralEqualityPolicy();

    private o0() {
    }
}
