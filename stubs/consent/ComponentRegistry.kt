// Facade: measurement.ComponentRegistry (stand-in) under the calls the merged class makes.
package consent

import android.content.Context

object ComponentRegistry {
    private val registry = measurement.ComponentRegistry()

    @JvmStatic
    fun getInstance(context: Context, a: Any?, b: Any?): measurement.ComponentRegistry {
        registry.context = context
        return registry
    }

    @JvmStatic
    fun checkInitialized(component: Any?) = measurement.ComponentRegistry.checkPresent(component)
}
