// Stand-in: a minified Compose lambda holder built with a kind and one captured value; as a content-type function it gives null (the default type).
package callbacks;

public class IndexedCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public IndexedCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
