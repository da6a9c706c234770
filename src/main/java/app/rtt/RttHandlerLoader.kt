package app.rtt

import com.moengage.core.internal.rtt.RttHandler
import logger.Logger

internal abstract class RttHandlerLoader internal constructor() {

    companion object {
        @JvmField
        var rttHandlerInstance: RttHandler? = null

        init {
            // Probes for the optional RTT module and keeps its handler; a failure is only logged
            // and leaves the handler null.
            try {
                // Throwable is caught, so a missing class, a failed constructor or a failed cast
                // all end in the log line.
                rttHandlerInstance = Class.forName("com.moengage.rtt.internal.RttHandleImpl")
                    .newInstance() as RttHandler
            } catch (e: Throwable) {
                Logger.print(3) { "Failed to load the RTT handler" }
            }
        }
    }
}
