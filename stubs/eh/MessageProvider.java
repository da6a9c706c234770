// Stand-in for a MoEngage SDK log-message lambda (minified, not served here): gives the message text.
package eh;

import kotlin.jvm.functions.Function0;

public final class MessageProvider implements Function0<String> {
    private final int kind;
    private final Object value;

    public MessageProvider(int kind, Object owner, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String invoke() {
        return "message " + kind + ": " + value;
    }
}
