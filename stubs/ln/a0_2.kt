// Facade: kotlinx.coroutines.flow operators under their minified name (d = distinctUntilChanged), on real Flows.
package ln

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object a0_2 {
    @JvmStatic
    fun <T> d(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
