// Stand-in: a minified Compose lambda holder built with a kind and two captured values.
package listeners;

public class IndexedHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
