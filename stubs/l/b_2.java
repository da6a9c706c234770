// Stand-in for AppCompat's ActionMode under its minified name: a real androidx.appcompat.view.ActionMode.
package l;

public abstract class b_2 extends androidx.appcompat.view.ActionMode {
}
