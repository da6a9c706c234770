// Facade: the minified name of kotlin.jvm.internal.Lambda.
package ym;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
