// Stand-in for a Material size source of the extended FAB under its minified name: the view b and its width.
package re;

public class c_2 {
    public android.view.View b;

    public int b() {
        return b.getMeasuredWidth();
    }
}
