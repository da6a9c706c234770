/*
 * Mirrors a network's availability into the connected flow shared with the observer: onAvailable
 * writes true and onLost writes false. Each write is launched in the given scope, so the callback
 * thread only schedules it.
 */
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Network callback of [io.solvevia.android.manager.ConnectivityLifecycleObserver]: publishes each change
 * of the requested network into connected.
 */
class NetworkStateCallback(
    private val connected: MutableStateFlow<Boolean>,
    private val scope: CoroutineScope
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        scope.launch { connected.value = true }
    }

    override fun onLost(network: Network) {
        scope.launch { connected.value = false }
    }
}
