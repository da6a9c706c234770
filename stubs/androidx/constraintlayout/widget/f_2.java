// Stand-in: ConstraintLayout's measurer under a minified name: measure b(widget, result).
package androidx.constraintlayout.widget;

public interface f_2 {
    void b(g3.Widget widget, h3.MeasureResult measure);
}
