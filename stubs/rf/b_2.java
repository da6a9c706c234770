// Stand-in for a MoEngage log-message lambda (minified name; not served here): the text is never built.
package rf;

public final class b_2 implements kotlin.jvm.functions.Function0<String> {
    public final Object a;
    public final int b;

    public b_2(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }

    @Override
    public String invoke() {
        return "";
    }
}
