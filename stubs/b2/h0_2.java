// Stand-in for Compose ui's AlignmentLines state (the code's minified form): d used by the children, e copied from d.
package b2;

public final class h0_2 {
    public boolean d;
    public boolean e;
}
