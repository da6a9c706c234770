// Stand-in for the MoEngage SDK's database wrapper under a minified name: its open helper (b).
package yb;

public final class b_2 {
    public final Object b;

    public b_2(Object openHelper) {
        this.b = openHelper;
    }
}
