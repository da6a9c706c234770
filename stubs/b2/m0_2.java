// Stand-in for Compose ui's MeasurePassDelegate (the code's minified form): place orders z and A, states, lines M.
package b2;

public final class m0_2 {
    public app.dispatch2.o0 Y;
    public int z;
    public int A = Integer.MAX_VALUE;
    public boolean L;
    public boolean O;
    public int D;
    public final h0_2 M = new h0_2();
    public d1_2 coordinator = new d1_2();
    /** layerBlock T, position U, zIndex V. */
    public kotlin.jvm.functions.Function1 T;
    public long U;
    public float V;

    /** The inner coordinator. */
    public d1_2 q() {
        return coordinator;
    }

    /** Marks the node not placed. */
    public void m0() {
        L = false;
    }
}
