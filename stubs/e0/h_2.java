// Stand-in for a minified Compose foundation drag gesture block (e0.h_2; internal): holds its parts.
package e0;

public final class h_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public h_2(n7.d_2 holder, Object tracker, i0.y0_2 state, Object continuation) {
        this.a = holder;
        this.b = tracker;
        this.c = state;
    }
}
