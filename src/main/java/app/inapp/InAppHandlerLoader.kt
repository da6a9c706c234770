package app.inapp

import com.moengage.core.internal.inapp.InAppHandler
import logging.Logger2

object InAppHandlerLoader {

    @JvmField
    var inAppHandler: InAppHandler? = null

    init {
        // Runs once, on first access to the object, and keeps the module's handler; a missing or
        // failing class only logs a warning and leaves it null.
        try {
            inAppHandler = Class.forName("com.moengage.inapp.internal.InAppHandlerImpl")
                .newInstance() as InAppHandler
        } catch (e: Throwable) {
            Logger2.warn { "InApp in Moengage is absent" }
        }
    }
}
