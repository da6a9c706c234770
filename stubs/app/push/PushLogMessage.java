// Stand-in for MoEngage pushbase's log message lambdas (not served here): names the kind.
package app.push;

import kotlin.jvm.functions.Function0;

public final class PushLogMessage implements Function0<String> {
    public final int kind;
    public final Object owner;

    public PushLogMessage(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public String invoke() {
        return "PushBase_6.9.1_PushHelper " + kind;
    }
}
