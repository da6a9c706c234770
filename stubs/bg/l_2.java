// Stand-in for a MoEngage SDK log-message lambda (minified name; not served here).
package bg;

public final class l_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final l_2 J = new l_2();

    @Override
    public Object invoke() {
        return "Core_GlobalApplicationLifecycleObserver registerForApplicationLifecycle()";
    }
}
