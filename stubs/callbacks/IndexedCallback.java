// Stand-in: a minified Compose lambda holder built with a kind and one captured value.
package callbacks;

public class IndexedCallback {
    public final int kind;
    public final Object captured;

    public IndexedCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
