package app.inapp

import com.moengage.core.internal.inapp.InAppHandler
import logging.Logger2

object InAppHandlerLoader {

    init {
        // Runs once, on first access to the object; a missing or failing class only logs a
        // warning.
        try {
            Class.forName("com.moengage.inapp.internal.InAppHandlerImpl")
                .newInstance() as InAppHandler
        } catch (e: Throwable) {
            Logger2.warn { "InApp in Moengage is absent" }
        }
    }
}
