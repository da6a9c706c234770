/*
 * Wraps a Function0 as an ExtraAnchorHandle that is also a FunctionAdapter. Equality requires the
 * other side to implement both interfaces and to have a delegate equal to this function, and the
 * hash is the function's own hash.
 */
package app.balloon;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ExtraAnchorValue implements ExtraAnchorHandle, FunctionAdapter {
    public final kotlin.jvm.functions.Function0 $value;

    public ExtraAnchorValue(kotlin.jvm.functions.Function0 key) {
        $value = key;
    }

    @Override
    public final Function getFunctionDelegate() {
        return $value;
    }

    @Override
    public final boolean equals(Object other) {
        // Because only the delegate is compared, two wrappers around the same Function0 are
        // interchangeable as keys.
        return (other instanceof ExtraAnchorHandle) && (other instanceof FunctionAdapter) &&
                $value.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return $value.hashCode();
    }
}
