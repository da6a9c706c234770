// Stand-in for the network callback of Coil's network observer (internal to coil): keeps its holder.
package netcallback;

import android.net.ConnectivityManager;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object holder;

    public NetworkListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
