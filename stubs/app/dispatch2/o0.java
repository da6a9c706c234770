// Stand-in for Compose ui's LayoutNodeLayoutDelegate (the code's minified form): node a, passes r and s.
package app.dispatch2;

public final class o0 {
    public b2.g0_2 a;
    public b2.m0_2 r = new b2.m0_2();
    public b2.l0_2 s;
    public int k;
    public Object t;
    public Owner owner = value -> {
    };

    /** The node's owner. */
    public Owner a() {
        return owner;
    }

    public interface Owner {
        void a(Object value);
    }
}
