// Stand-in for MoEngage core's controller provider (not served here): tracks nothing.
package core

import android.content.Context
import model.SdkInstance

object CoreInstanceProvider {
    @JvmStatic fun getController(instance: SdkInstance): Controller = Controller()

    class Controller {
        fun trackEvent(context: Context, name: String, properties: Any) {}
    }
}
