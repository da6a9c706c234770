// Stand-in for a MoEngage SDK log message (minified name; not served here).
package sh;

public final class a_2 {
    public a_2(int kind, Object owner) {
    }
}
