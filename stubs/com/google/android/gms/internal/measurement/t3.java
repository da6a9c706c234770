// Stand-in for Play Services measurement's minified flag observer (not served here): marks the cache stale.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class t3 extends ContentObserver {
    public t3(Handler handler, int kind) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        s3_2.e.set(true);
    }
}
