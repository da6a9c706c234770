// Stand-in for a MoEngage SDK log-message lambda (minified name; not served here).
package ag;

public final class d_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object handler;
    public final int kind;

    public d_2(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "Core_InitialisationHandler " + kind;
    }
}
