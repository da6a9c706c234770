// Stand-in for a minified flow collector of the build: hands each value to its c2.a2_2 owner (kind says which role).
package al

import kotlinx.coroutines.flow.FlowCollector

class g_2(@JvmField val kind: Int, @JvmField val owner: c2.a2_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.value = value
    }
}
