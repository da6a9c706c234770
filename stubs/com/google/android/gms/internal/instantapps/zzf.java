// Stand-in for Play Services' zzf (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class zzf implements Parcelable {
    public static final Parcelable.Creator<zzf> CREATOR = new Parcelable.Creator<zzf>() {
        @Override
        public zzf createFromParcel(Parcel parcel) {
            return new zzf(null, null, null, null, null, 0, null, null, null);
        }

        @Override
        public zzf[] newArray(int size) {
            return new zzf[size];
        }
    };

    public final Object[] values;

    public zzf(String p0, String p1, ArrayList p2, ArrayList p3, ArrayList p4, int p5, byte[] p6, PackageInfo p7, byte[] p8) {
        values = new Object[] {p0, p1, p2, p3, p4, p5, p6, p7, p8};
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
