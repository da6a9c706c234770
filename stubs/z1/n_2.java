// Stand-in for Compose UI's layout coordinates (minified internal; not public API): F while attached.
package z1;

public interface n_2 {
    /**
     * Always false here, unlike real layout coordinates, which report true while attached.
     */
    default boolean F() {
        return false;
    }
}
