// Stand-in for GMS's GoogleApiClient (not used from the real library here): connects at once to nothing and tells its callbacks so.
package com.google.android.gms.common.api;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;
import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores the activity and listener; Play Services ties connecting to the activity's
         * lifecycle.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }

    private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
    private boolean connected;

    /**
     * Calls onConnected at once on this thread; Play Services connects in the background and calls
     * back later.
     */
    public void connect() {
        if (!connected) {
            connected = true;
            for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                callback.onConnected(null);
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /** As in GMS, a callback registered while connected hears of the connection at once. */
    public void registerConnectionCallbacks(ConnectionCallbacks callback) {
        callbacks.add(callback);
        if (connected) {
            callback.onConnected(null);
        }
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
        callbacks.remove(callback);
    }
}
