// Stand-in for a Compose UI internal layout state (minified name; not public API): key indexes and the active count.
package z1;

public class a0_2 {
    public KeyIndex F;
    public int e;

    public interface KeyIndex {
        int k(Object key);
    }
}
