// Stand-in for a Compose foundation internal node (minified name; not public API): the layout coordinates it keeps.
package z;

public class b1_2 {
    public final Holder X = new Holder();

    public static final class Holder {
        public z1.n_2 L;
    }
}
