/*
 * Tracks whether the device has a network connection and publishes it as a state flow tied to a
 * lifecycle. On API 24 and up, onCreate registers a NetworkStateCallback; on older versions, it
 * registers a ConnectivityReceiver for the connectivity broadcast. Both get the shared flow and
 * scope to write through, and onCreate then publishes the current state once. onDestroy
 * unregisters whichever one was registered and cancels the scope, so the two calls must come in
 * that order. The start, resume, pause and stop hooks do nothing.
 */
package io.solvevia.android.manager

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import connectivity.ConnectivityReceiver
import connectivity.NetworkStateCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConnectivityLifecycleObserver(
    private val context: Context,
    coroutineDispatcher: CoroutineDispatcher
) : DefaultLifecycleObserver {

    /**
     * Starts as true, so readers see "connected" until the first real update arrives.
     */
    private val mutableConnected = MutableStateFlow(true)
    val connected = mutableConnected
    /**
     * Shared with the callback or receiver; once onDestroy cancels it, new launches on it no
     * longer run.
     */
    private val scope = CoroutineScope(coroutineDispatcher)

    private var networkCallback: NetworkStateCallback? = null
    private var connectivityReceiver: ConnectivityReceiver? = null

    override fun onCreate(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Matches only validated networks whose transport is Wi-Fi or cellular.
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            val callback = NetworkStateCallback(mutableConnected, scope)
            networkCallback = callback
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerNetworkCallback(networkRequest, callback)
        } else {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val receiver = ConnectivityReceiver(connectivityManager, mutableConnected, scope)
            connectivityReceiver = receiver
            // Registered on the given context, so onDestroy must unregister it from that same
            // context.
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        // Publish the current connectivity state once observation starts
        scope.launch {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network counts as disconnected.
            mutableConnected.value = connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val callback = networkCallback
        // Uses the references saved in onCreate, so only what was actually registered gets
        // unregistered.
        if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(callback)
        }

        val receiver = connectivityReceiver
        if (receiver != null) {
            context.unregisterReceiver(receiver)
        }

        // Cancelled last, after the callback or receiver is removed, so no more updates are
        // scheduled on it.
        scope.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
