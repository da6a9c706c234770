// Stand-in: a minified Compose lambda holder built with a kind and two captured values.
package foundation;

public class IndexedListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
