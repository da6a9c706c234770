// Stand-in for a MoEngage log-message lambda (minified name; not served here): the text is never built.
package vf;

public final class m_2 implements kotlin.jvm.functions.Function0<String> {
    public final Object a;
    public final int b;

    public m_2(Object owner, int result) {
        this.a = owner;
        this.b = result;
    }

    @Override
    public String invoke() {
        return "";
    }
}
