// Stand-in for the data transport library's backend discovery service (not served here): its manifest
// metadata names the backends.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
