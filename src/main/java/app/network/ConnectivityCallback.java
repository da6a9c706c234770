/*
 * Turns system network callbacks into coroutine launches. When a network becomes available or is
 * lost, it starts a NetworkStatePublisher in the given scope, marked 0 for available and 1 for
 * lost. The publisher receives this callback, so it can reach the shared connected flow.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import runtime.Checks;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final MutableStateFlow<Boolean> connectedFlow;
    public final CoroutineScope scope;

    /**
     * Both the flow and the scope are required, and a null for either fails at construction.
     */
    public ConnectivityCallback(MutableStateFlow<Boolean> stateFlowHolder, CoroutineScope scopeHolder) {
        Checks.notNullParameter("isConnectedFlow", stateFlowHolder);
        Checks.notNullParameter("scope", scopeHolder);
        this.connectedFlow = stateFlowHolder;
        this.scope = scopeHolder;
    }

    @Override
    public final void onAvailable(Network network) {
        Checks.notNullParameter("network", network);
        CoroutineLauncher.launch(this.scope, null, new NetworkStatePublisher(this, null, 0), 3);
    }

    @Override
    public final void onLost(Network network) {
        Checks.notNullParameter("network", network);
        CoroutineLauncher.launch(this.scope, null, new NetworkStatePublisher(this, null, 1), 3);
    }
}
