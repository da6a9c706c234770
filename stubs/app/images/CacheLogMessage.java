// Stand-in for a MoEngage log-message lambda (not served here): the text is never built.
package app.images;

public final class CacheLogMessage implements kotlin.jvm.functions.Function0<String> {
    public final int a;
    public final Object b;

    public CacheLogMessage(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public String invoke() {
        return "";
    }
}
