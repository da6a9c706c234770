/*
 * Reacts to lifecycle events of a LifecycleOwner: creation and start only require a non-null
 * owner, pause and stop do nothing, and resume and destroy do the network and cleanup work.
 */
package com.albenor.auth;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callbacks.NetworkStateCallback;

import cleanup.ResourceReleaser;

import runtime.RuntimeChecks;

public final class ConnectivityLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public void onCreate(LifecycleOwner owner) {
        RuntimeChecks.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        RuntimeChecks.checkNotNullParameter(owner, "owner");
        // Below API level 24 the method ends here by throwing, before any request is built.
        if (Build.VERSION.SDK_INT < 24) throw null;

        // Asks for networks that have passed validation and run over Wi-Fi or cellular; listing
        // two transport types lets either one match.
        new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        new NetworkStateCallback();
        throw null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ResourceReleaser.release(null, null);
        throw null;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        RuntimeChecks.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
