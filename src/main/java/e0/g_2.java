// The app's own merged snapshotFlow block: kind 2 reads the attachments pager's current page (ActionCoroutine kind 0 follows it).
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
        // kind is not read: invoke always casts state to e_2 and returns its index, and any other
        // state type throws ClassCastException.
        return ((e_2) state).index;
    }
}
