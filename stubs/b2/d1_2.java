// Stand-in for Compose ui's NodeCoordinator (the code's minified form): wrapped G, the shared layer scope X.
package b2;

public class d1_2 {
    public static final graphics.n0_2 X = new graphics.n0_2();

    public d1_2 G;
    public z1.l0_2 B;
    /** The apparent-to-real offset e and the measured size c (packed). */
    public long e;
    public long c;
    public c1.n_2 tail = new c1.n_2();
    public long placedAt;

    /** The tail node. */
    public c1.n_2 J0() {
        return tail;
    }

    /** placeAt(position, zIndex, layerBlock). */
    public void d0(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        placedAt = position;
    }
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
