// Stand-in for Compose ui's Modifier.Node (the code's minified form): F while attached.
package c1;

public class n_2 {
    public boolean F;
}
