// Stand-in for a MoEngage SDK log message (minified name; not served here).
package eh;

public final class b_2 {
    public b_2(int kind, Object owner, Object value) {
    }
}
