// Stand-in for Play Services' zzh (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.os.Parcel;
import android.os.Parcelable;

public class zzh implements Parcelable {
    public static final Parcelable.Creator<zzh> CREATOR = new Parcelable.Creator<zzh>() {
        @Override
        public zzh createFromParcel(Parcel parcel) {
            return new zzh(null, null, null, null, 0, null, false);
        }

        @Override
        public zzh[] newArray(int size) {
            return new zzh[size];
        }
    };

    public final Object[] values;

    public zzh(String p0, String p1, String[] p2, int[] p3, int p4, byte[] p5, boolean p6) {
        values = new Object[] {p0, p1, p2, p3, p4, p5, p6};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and CREATOR reads nothing, unlike Play Services' class, which parcels its
     * fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
