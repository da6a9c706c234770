// Stand-in for Compose's SelectableInfo under the shrunk name used (library internal): offsets and text layout.
package androidx.recyclerview.widget;

import selection.SelectionAnchor;

public class x_2 {
    public int b;
    public int c;
    public int d = -1;
    public Object e;

    public SelectionAnchor b(int offset) {
        return new SelectionAnchor(0, offset, 1L);
    }
}
