// Stand-in for Play Services' zzam (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.os.Parcel;
import android.os.Parcelable;

public class zzam implements Parcelable {
    public final Object[] values;

    public zzam(String[] p0, String[] p1, String[] p2, String[] p3) {
        values = new Object[] {p0, p1, p2, p3};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
