// Stand-in for a MoEngage log-message lambda (not served here): the text is never built.
package app.images.cache;

public final class CacheHitMessage implements kotlin.jvm.functions.Function0<String> {
    public final Object a;
    public final String b;
    public final Object c;
    public final int d;

    public CacheHitMessage(Object cache, String url, Object bitmap, int kind) {
        this.a = cache;
        this.b = url;
        this.c = bitmap;
        this.d = kind;
    }

    @Override
    public String invoke() {
        return "";
    }
}
