// Stand-in for a Compose material internal under its minified name (n0.o0): a state handed a target (x).
package n0;

public class o0 {
    public Object target;

    public static o0 a(o0 state) {
        return state;
    }

    public Object x(Object target) {
        this.target = target;
        return kotlin.Unit.INSTANCE;
    }
}
