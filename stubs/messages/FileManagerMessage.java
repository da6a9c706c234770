// Stand-in for a MoEngage SDK log-message lambda (minified; not served here).
package messages;

public final class FileManagerMessage implements kotlin.jvm.functions.Function0<Object> {
    public final Object handler;
    public final int kind;

    public FileManagerMessage(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "Core_FileManager " + kind;
    }
}
