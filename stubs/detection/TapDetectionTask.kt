// Stand-in: Compose's tap-detection suspend block run in a coroutineScope (does nothing here), as the merged CoroutineTask names it.
package detection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TapDetectionTask(val scope: Any?, val onPress: Any?, val onTap: Any?, val pressScope: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Returns at once without reading pointer input, unlike Compose's tap detection, which
     * suspends awaiting presses and calls back.
     */
    override suspend fun invoke(p1: CoroutineScope) {}
}
