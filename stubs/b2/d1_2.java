// Stand-in for Compose ui's NodeCoordinator (the code's minified form): wrapped G, the shared layer scope X.
package b2;

public class d1_2 {
    public static final graphics.n0_2 X = new graphics.n0_2();

    public d1_2 G;
    public Result result = () -> {
    };

    /** The measure result. */
    public Result s0() {
        return result;
    }

    /** Invalidates the layer. */
    public void P0() {
    }

    public interface Result {
        /** Places the children. */
        void c();
    }
}
