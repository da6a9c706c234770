// Stand-in for a MoEngage SDK log message (minified name; not served here).
package xf;

public final class d_2 {
    public d_2(Object owner, int kind) {
    }
}
