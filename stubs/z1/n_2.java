// Stand-in for Compose ui's LayoutCoordinates (the code's minified form): F while attached.
package z1;

public interface n_2 {
    boolean F();
}
