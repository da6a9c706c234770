// Stand-in for Compose UI's layout node (minified internal; not public API): its density (W sets it), node chain P,
// layout delegate Q, children v().
package b2;

import androidx.compose.ui.unit.Density;

public class g0_2 {
    public Density density;
    public final Chain P = new Chain();
    public app.dispatch2.o0 Q;
    public final s0.d_2 children = new s0.d_2();
    public int placeOrder = Integer.MAX_VALUE;
    public boolean layoutRequested;
    public Object owner;

    public void W(Density density) {
        this.density = density;
    }

    public s0.d_2 v() {
        return children;
    }

    /** The place order among the parent's children. */
    public int t() {
        return placeOrder;
    }

    /** Invalidates the z-order. */
    public void K() {
        layoutRequested = true;
    }

    /** Requests a relayout. */
    public void y() {
        layoutRequested = true;
    }

    public static final class Chain {
        /** The head node. */
        public Object y;
        /** The tail node. */
        public Object e;
    }
}
