// Stand-in for a MoEngage SDK log-message lambda (minified name; not served here): holds its kind and arguments.
package u1;

public final class b_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
