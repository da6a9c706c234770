// Stand-in for Play Services' zzav (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class zzav implements Parcelable {
    public final Object[] values;

    public zzav(com.google.android.gms.common.data.BitmapTeleporter p0, String p1, String p2, String p3, String p4, ArrayList p5, zzk p6) {
        values = new Object[] {p0, p1, p2, p3, p4, p5, p6};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Play Services' class, which parcels every field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
