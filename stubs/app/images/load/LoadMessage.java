// Stand-in for a MoEngage log-message lambda (not served here): the text is never built.
package app.images.load;

public final class LoadMessage implements kotlin.jvm.functions.Function0<String> {
    public final int a;
    public final Object b;
    public final String c;

    public LoadMessage(int kind, Object owner, String url) {
        this.a = kind;
        this.b = owner;
        this.c = url;
    }

    @Override
    public String invoke() {
        return "";
    }
}
