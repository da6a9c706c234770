// Stand-in for Compose foundation's TextFieldSelectionManager (the code's minified form): offset mapping b, state d,
// dragging handle o, drag position g(), value j().
package m0;

public class f0_2 {
    public Mapping b = offset -> offset;
    public i0.s0_2 d;
    public final androidx.compose.runtime.MutableState<Object> o = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public i1.c_2 dragPosition;
    public q2.x_2 value = new q2.x_2(0L, null);

    public i1.c_2 g() {
        return dragPosition;
    }

    public q2.x_2 j() {
        return value;
    }

    /** The offset mapping: a maps an original offset to a transformed one. */
    public interface Mapping {
        int a(int offset);
    }
}
