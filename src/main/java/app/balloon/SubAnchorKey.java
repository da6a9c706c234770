/*
 * Wraps an xm.c_2 value as a SubAnchorKeyHandle that is also a FunctionAdapter. Equality is
 * decided by the wrapped value against the other side's delegate, and hashing uses the value's
 * hash.
 */
package app.balloon;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class SubAnchorKey implements SubAnchorKeyHandle, FunctionAdapter {
    public final xm.c_2 $value;

    public SubAnchorKey(xm.c_2 key) {
        $value = key;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Casts the wrapped value to kotlin Function; a value that is not one would throw
        // ClassCastException.
        return (Function) $value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof SubAnchorKeyHandle) && (other instanceof FunctionAdapter) &&
                $value.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return $value.hashCode();
    }
}
