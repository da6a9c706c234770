// Stand-in for a minified Compose animation state: e its animation (value b), c.a a Compose state of booleans.
package h2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class d_2 {
    public final Animation e = new Animation();
    public final Holder c = new Holder();

    public static final class Animation {
        public float b;

        public void b(float value) {
            b = value;
        }
    }

    public static final class Holder {
        public final MutableState<Boolean> a = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
