// Stand-in for a MoEngage SDK job-completion callback (minified name; not served here).
package rk;

public final class q_2 {
    public final int kind;
    public final Object owner;

    public q_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
