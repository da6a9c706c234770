// Stand-in for a Compose runtime internal (minified name; not public API): an optional value check.
package z0;

public class h_2 {
    public Check c;

    public interface Check {
        boolean b(Object value);
    }
}
