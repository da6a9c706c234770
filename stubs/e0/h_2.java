// Stand-in for a minified Compose foundation drag gesture block (e0.h_2; internal): holds its parts (holder, tracker, state) or the state it works on (owner) and its kind.
package e0;

public final class h_2 {
    public Object a;
    public Object b;
    public Object c;
    public e_2 owner;
    public Object completion;
    public int kind;

    public h_2(n7.d_2 holder, Object tracker, i0.y0_2 state, Object continuation) {
        this.a = holder;
        this.b = tracker;
        this.c = state;
    }

    public h_2(e_2 owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}
