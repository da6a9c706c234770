// Stand-in for a MoEngage log-message lambda (minified name; not served here): the text is never built.
package eh;

public final class b_2 implements kotlin.jvm.functions.Function0<String> {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int kind, Object owner, Object value) {
        this.a = kind;
        this.b = owner;
        this.c = value;
    }

    @Override
    public String invoke() {
        return "";
    }
}
