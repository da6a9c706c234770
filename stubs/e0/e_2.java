// Stand-in for a Compose foundation state built on a c_2 (the code's minified form): index, offset, owner.
package e0;

public final class e_2 {
    public final int index;
    public final float offset;
    public final c_2 owner;
    /** The scroll position c: f is its nearest-range state. */
    public final Position c = new Position();
    /** The saver rememberSaveable is given (nothing is saved). */
    public static final j6.u_2 H = new j6.u_2((Object) null);
    /** The page count holder, updated on every composition. */
    public final androidx.compose.runtime.MutableState G;

    public e_2(int index, float offset, c_2 owner) {
        this.index = index;
        this.offset = offset;
        this.owner = owner;
        this.G = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The page shown, from the index on (scrollToPage moves it). */
    public final androidx.compose.runtime.MutableState page = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** currentPage. */
    public int j() {
        return index + (Integer) page.getValue();
    }

    /** scrollToPage, at once. */
    public void scrollToPage(int target) {
        page.setValue(target - index);
    }

    public static final class Position {
        public Object f;
    }
}
