// Stand-in for Play Services' zzas (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.os.Parcel;
import android.os.Parcelable;

public class zzas implements Parcelable {
    public static final Parcelable.Creator<zzas> CREATOR = new Parcelable.Creator<zzas>() {
        @Override
        public zzas createFromParcel(Parcel parcel) {
            return new zzas(null, 0, null, null, 0L, null);
        }

        @Override
        public zzas[] newArray(int size) {
            return new zzas[size];
        }
    };

    public final Object[] values;

    public zzas(String p0, int p1, String p2, String p3, long p4, byte[] p5) {
        values = new Object[] {p0, p1, p2, p3, p4, p5};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
