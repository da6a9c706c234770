/*
 * Wraps an xm.c_2 value as an AnchorHandle that also exposes it as a FunctionAdapter delegate.
 * Equality and hashing both go through the wrapped value, so two wrappers around the same value
 * count as the same key.
 */
package app.balloon;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class AnchorKey implements AnchorHandle, FunctionAdapter {
    public final xm.c_2 $value;

    public AnchorKey(xm.c_2 key) {
        $value = key;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Casts the wrapped value to kotlin Function; a value that is not one would throw
        // ClassCastException here.
        return (Function) $value;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces, and its delegate is compared with this
        // value; the hash matches, since it is the value's own hash.
        return (other instanceof AnchorHandle) && (other instanceof FunctionAdapter) &&
                $value.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return $value.hashCode();
    }
}
