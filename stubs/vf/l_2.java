// Stand-in for a MoEngage log-message lambda (minified name; not served here): the text is never built.
package vf;

public final class l_2 implements kotlin.jvm.functions.Function0<String> {
    public final Object a;
    public final int b;

    public l_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public String invoke() {
        return "";
    }
}
