// Stand-in for a MoEngage SDK log message supplier (minified name; not served here): keeps what it was given.
package gh;

public final class a_2 {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
