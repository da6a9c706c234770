// Stand-in for Compose UI's focus owner (minified internal, not public API): clearing focus moves nothing here.
package androidx.compose.ui.focus;

public class b_2 {
    public boolean a(int focusDirection, boolean force, boolean refreshFocusEvents) {
        return false;
    }

    public boolean d(int focusDirection) {
        return false;
    }
}
