// Stand-in for Play Services' cloud messaging IMessengerCompat proxy (not served here): holds the binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zzd {
    public final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }
}
