/*
 * The default methods all report nothing: they return zero longs or a zero velocity at once,
 * without suspending. Implementers override only the calls they handle.
 */
package suspend;

import kotlin.coroutines.Continuation;

import units.VelocityValue;

public interface ValueSource {
    default long computeDelta(int source, long consumed, long available) {
        return 0L;
    }

    default long getLongOrZero(int source, long available) {
        return 0L;
    }

    default Object fetchValue(long available, Continuation continuation) {
        return new VelocityValue(0L);
    }

    default Object fetchResult(long consumed, long available, Continuation continuation) {
        return new VelocityValue(0L);
    }
}
