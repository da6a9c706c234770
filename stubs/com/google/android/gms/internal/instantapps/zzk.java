// Stand-in for Play Services' zzk (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.os.Parcel;
import android.os.Parcelable;

public class zzk implements Parcelable {
    public static final Parcelable.Creator<zzk> CREATOR = new Parcelable.Creator<zzk>() {
        @Override
        public zzk createFromParcel(Parcel parcel) {
            return new zzk(null, null);
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };

    public final Object[] values;

    public zzk(String p0, String p1) {
        values = new Object[] {p0, p1};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and CREATOR reads nothing, unlike Play Services, which parcels the fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
