/*
 * Returns a fixed log message reporting that the Rtt module was not found. The shared INSTANCE
 * serves every caller, since invoke keeps no state.
 */
package app.rtt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RttLoadHandlerMessage extends Lambda implements Function0 {
    public static final RttLoadHandlerMessage INSTANCE = new RttLoadHandlerMessage(0);

    public RttLoadHandlerMessage(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "Core_RttManager loadHandler() : Rtt module not found";
    }
}
