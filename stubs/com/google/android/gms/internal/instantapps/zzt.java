// Stand-in for Play Services' zzt (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class zzt implements Parcelable {
    public final Object[] values;

    public zzt(int p0, String p1, boolean p2, Intent p3, Intent p4, zzf p5, zzao p6, boolean p7, byte[] p8, String p9, int p10, int p11, String p12, byte[] p13, Bundle p14) {
        values = new Object[] {p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Play Services' class, which parcels its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
