// Facade: the minified name of kotlin.jvm.functions.Function1, whose invoke is called h here.
package xm;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
