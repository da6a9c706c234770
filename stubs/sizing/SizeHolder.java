// Stand-in for a merged minified class (MoEngage size option, Material's extended-FAB wrap size; not served as such).
package sizing;

public class SizeHolder {
    public final int kind;
    public final Object target;

    public SizeHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public int getPreferredWidth() {
        return target instanceof android.view.View ? ((android.view.View) target).getMeasuredWidth() : 0;
    }
}
