/*
 * Turns device connectivity into a stream of Boolean values on a conflated broadcast channel, tied
 * to a lifecycle owner's create and destroy events. On create it registers a default network
 * callback on API 24 and later, or a connectivity-action broadcast receiver on older versions, and
 * then sends the active network's current state. Both listeners send only when the new state
 * differs from the latest one, so repeated events do not emit duplicates. On destroy it
 * unregisters whichever listener was registered and cancels the channel, which ends every
 * subscription opened through connectedLazy.
 */
package io.solvevia.android.view.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class ConnectivityLifecycleObserver(private val context: Context) : LifecycleObserver {

    private val channel = ConflatedBroadcastChannel<Boolean>()

    /**
     * The subscription is opened on first read and the same one is returned afterwards; it starts
     * with the latest sent value, so a late reader still gets the current state.
     */
    val connectedLazy = lazy { channel.openSubscription() }

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var receiver: ConnectivityReceiver? = null

    @RequiresApi(Build.VERSION_CODES.N)
    class ConnectivityCallback(
        private val channel: ConflatedBroadcastChannel<Boolean>
    ) : ConnectivityManager.NetworkCallback() {

        override fun onLost(network: Network) = with(channel) {
            // valueOrNull is null before any send, so the first loss is always sent as false.
            if (valueOrNull != false) {
                trySend(false)
            }
        }

        override fun onAvailable(network: Network) = with(channel) {
            if (valueOrNull != true) {
                trySend(true)
            }
        }
    }

    class ConnectivityReceiver(private val connectivityManager: ConnectivityManager, private val channel: ConflatedBroadcastChannel<Boolean>) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return

            val networkInfo = connectivityManager.activeNetworkInfo

            when {
                networkInfo?.isConnected == true && channel.value != true -> {
                    channel.trySend(true)

                }
                networkInfo?.isConnected != true && channel.value != false -> {
                    channel.trySend(false)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        // registerDefaultNetworkCallback needs API 24, so older devices use the deprecated
        // broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = ConnectivityCallback(channel)
            val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        } else {
            val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            receiver = ConnectivityReceiver(connectivityManager, channel)
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        // The initial state is sent after a listener is registered, so a change between the two
        // steps still produces a value; with no active network, false is sent.
        val connectionManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectionManager.activeNetworkInfo
        channel.trySend(activeNetwork?.isConnected ?: false)
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        // Only one of networkCallback and receiver is ever set, so each branch undoes just its own
        // registration.
        if (networkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
        }

        receiver?.let {
            context.unregisterReceiver(it)
        }

        // Cancelling comes after unregistering, so no listener is left sending into a cancelled
        // channel.
        channel.cancel()
    }

}
