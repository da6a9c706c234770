// Stand-in for a minified factory lambda (kind 20: the pager's initial state over a page count holder).
package a1;

public final class c0_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object arg;

    public c0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        return new e0.e_2(0, 0.0F, (e0.c_2) arg);
    }
}
