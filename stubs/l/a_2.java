// Stand-in for AppCompat's ActionMode.Callback under its minified name and members.
package l;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {
    boolean c(b_2 actionMode, Menu menu);

    boolean f(b_2 actionMode, Menu menu);

    boolean e(b_2 actionMode, MenuItem item);

    void g(b_2 actionMode);
}
