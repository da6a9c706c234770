package network

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the device has a connected network, as last checked. */
class ConnectivityChecker(@JvmField val context: Context) {
    @JvmField
    val connectedFlow = MutableStateFlow(true)
}
