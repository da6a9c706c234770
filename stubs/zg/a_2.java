// Stand-in for a MoEngage SDK log message (minified name; not served here).
package zg;

public final class a_2 {
    public a_2(Object owner, int kind) {
    }
}
