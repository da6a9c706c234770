// Stand-in for Play Services' zzo (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class zzo implements Parcelable {
    public final Object[] values;

    public zzo(String p0, boolean p1, boolean p2, IBinder p3, boolean p4) {
        values = new Object[] {p0, p1, p2, p3, p4};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
