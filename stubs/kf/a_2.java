// Stand-in for a MoEngage SDK log-message lambda (minified name; not served here).
package kf;

public final class a_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final a_2 a = new a_2();

    @Override
    public Object invoke() {
        return "Core_MoEAnalyticsHelper setUserAttribute() : ";
    }
}
