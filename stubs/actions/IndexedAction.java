// Stand-in: a minified Compose lambda holder built with a kind and two captured values.
package actions;

public class IndexedAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
