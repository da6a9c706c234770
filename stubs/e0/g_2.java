// Stand-in for a Compose-internal lambda under its minified name: reads a pager state's page (kind 2) for snapshotFlow.
package e0;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0<Object> {
    public final Object state;
    public final int kind;

    public g_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((e_2) state).index;
    }
}
