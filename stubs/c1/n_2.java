// Stand-in for Compose ui's Modifier.Node (the code's minified form): F while attached.
package c1;

public class n_2 {
    public boolean F;
    /** kindSet c, aggregate child kind set d, child e, next y. */
    public int c;
    public int d;
    public n_2 e;
    public n_2 y;
}
