// Stand-in for the MoEngage SDK's user attribute (minified name; not served here).
package fg;

public final class b_2 {
    public final int type;
    public final Object value;
    public final String name;

    public b_2(int type, Object value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }
}
