// Stand-in for a MoEngage log-message lambda (kind-switched; not served here): the text is never built.
package app.dispatch2;

public final class DeferredCall implements kotlin.jvm.functions.Function0<String> {
    public final int a;
    public final Object b;
    public final Object c;

    public DeferredCall(int kind, Object owner, Object value) {
        this.a = kind;
        this.b = owner;
        this.c = value;
    }

    @Override
    public String invoke() {
        return "";
    }
}
