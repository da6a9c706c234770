// Stand-in for a MoEngage SDK log message lambda (not served here): gives the message text.
package app.actionlog;

public final class ActionLogLambda implements kotlin.jvm.functions.Function0<String> {
    private final int kind;
    private final Object owner;
    private final String name;

    public ActionLogLambda(int kind, Object owner, String name) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String invoke() {
        return "PushBase_ActionParser actionFromJson() : Not a supported action: " + name;
    }
}
