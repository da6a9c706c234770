// Stand-in for a Compose-internal drag target: the callback taking each drag amount.
package app.pointer2;

import kotlin.jvm.functions.Function1;

public final class SwipeTarget {
    public final Function1 callback;

    public SwipeTarget(Function1 callback) {
        this.callback = callback;
    }
}
