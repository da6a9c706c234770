/*
 * Builds a ProviderType lookup by value on the first load call; later calls find the map filled
 * and do nothing.
 */
package ig

import providers.ProviderType

/** The mail providers by their value, filled once by [load]. */
object ProviderRegistry {

    private val providers = HashMap<String, ProviderType>()

    fun load() {
        if (providers.isEmpty()) ProviderType.values().associateByTo(providers) { it.value }
    }
}
