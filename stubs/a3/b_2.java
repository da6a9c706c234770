// Stand-in for a Compose internal lambda (minified name; not public API): holds its kind and target.
package a3;

public final class b_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
