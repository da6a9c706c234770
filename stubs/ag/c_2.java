// Stand-in for a MoEngage SDK log-message lambda (minified name; not served here).
package ag;

public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object handler;
    public final Object instance;
    public final int kind;

    public c_2(Object handler, Object instance, int kind) {
        this.handler = handler;
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "Core_MoEngage " + kind;
    }
}
