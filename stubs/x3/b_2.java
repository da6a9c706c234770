// Stand-in for androidx.core's Pair under its minified name.
package x3;

public class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
