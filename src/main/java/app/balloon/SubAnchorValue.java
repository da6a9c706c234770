/*
 * Wraps a Function2 as a SubAnchorValueHandle that is also a FunctionAdapter. Two wrappers are
 * equal when the other implements both interfaces and its delegate equals this function; the hash
 * is the function's hash.
 */
package app.balloon;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;

public final class SubAnchorValue implements SubAnchorValueHandle, FunctionAdapter {
    public final Function2 $value;

    public SubAnchorValue(Function2 key) {
        $value = key;
    }

    @Override
    public final Function getFunctionDelegate() {
        return $value;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the delegates are compared, so equal functions give equal wrappers, consistent with
        // hashCode below.
        return (other instanceof SubAnchorValueHandle) && (other instanceof FunctionAdapter) &&
                $value.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return $value.hashCode();
    }
}
