/*
 * Turns each connectivity broadcast into a new value of the shared connected flow: true only when
 * an active network exists and reports connected, false otherwise. The write is launched in the
 * given scope, so onReceive returns at once.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Connectivity broadcast receiver of [io.solvevia.android.manager.ConnectivityLifecycleObserver] (below API 24):
 * publishes whether the active network is connected.
 */
@Suppress("DEPRECATION")
class ConnectivityReceiver(
    private val connectivityManager: ConnectivityManager,
    private val connected: MutableStateFlow<Boolean>,
    private val scope: CoroutineScope
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action leaves the flow unchanged.
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        scope.launch { connected.value = connectivityManager.activeNetworkInfo?.isConnected == true }
    }
}
