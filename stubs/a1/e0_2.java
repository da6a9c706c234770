// Stand-in for Compose foundation's NearestRangeKeyIndexMap (the code's minified form): the range and its items.
package a1;

public final class e0_2 {
    public final kotlin.ranges.IntRange a;
    public final Object b;

    /** The form built over a view configuration (the drag tracker). */
    public e0_2(Object viewConfiguration) {
        this(null, viewConfiguration);
    }

    public e0_2(kotlin.ranges.IntRange range, Object items) {
        this.a = range;
        this.b = items;
    }
}
