/*
 * Wraps a Function0 as a SubAnchorHandle that is also a FunctionAdapter. Two wrappers are equal
 * when the other side implements both interfaces and its delegate equals this function; the hash
 * is the function's hash.
 */
package app.balloon;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class AnchorValue implements SubAnchorHandle, FunctionAdapter {
    public final kotlin.jvm.functions.Function0 $value;

    public AnchorValue(kotlin.jvm.functions.Function0 key) {
        $value = key;
    }

    @Override
    public final Function getFunctionDelegate() {
        return $value;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares delegates, not wrappers, so two AnchorValue objects around one Function0 are
        // equal even though they are different objects.
        return (other instanceof SubAnchorHandle) && (other instanceof FunctionAdapter) &&
                $value.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return $value.hashCode();
    }
}
