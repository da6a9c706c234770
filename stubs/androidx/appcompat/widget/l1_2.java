// Stand-in for appcompat's MenuItemHoverListener under its minified name (hover enter/exit of a menu item).
package androidx.appcompat.widget;

public interface l1_2 {
    void n(m.j menu, android.view.MenuItem item);

    void e(m.j menu, m.l_2 item);
}
