/*
 * Runs a one-time probe when the companion object initializes: it tries to load and instantiate a
 * card handler class. Every path through the try ends in a throw, so the catch always logs
 * CardMissingLog.INSTANCE at level 3, and status stays 0.
 */
package app.cards2

import logging.LogPrinter
import logging.Logger2

abstract class CardHandlerProbe {
    companion object {
        @JvmField
        val status: Int = 0

        // Tries to load the cards module's handler; a failure is only logged.
        init {
            try {
                if (Class.forName("com.moengage.cards.core.internal.CardHandlerImpl").newInstance() != null) {
                    throw ClassCastException()
                }
                throw NullPointerException(
                    "null cannot be cast to non-null type com.moengage.core.internal.cards.CardHandler"
                )
            } catch (t: Throwable) {
                Logger2.shared
                LogPrinter.print(3, CardMissingLog.INSTANCE, 2)
            }
        }
    }
}
