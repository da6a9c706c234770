// Stand-in for a MoEngage SDK log message (minified name; not served here).
package xf;

public final class c_2 {
    public c_2(Object owner, b_2 job, int kind) {
    }
}
