// Stand-in for Play Services' zzao (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.os.Parcel;
import android.os.Parcelable;

public class zzao implements Parcelable {
    public static final Parcelable.Creator<zzao> CREATOR = new Parcelable.Creator<zzao>() {
        @Override
        public zzao createFromParcel(Parcel parcel) {
            return new zzao(null, 0, null, null, null, null, null);
        }

        @Override
        public zzao[] newArray(int size) {
            return new zzao[size];
        }
    };

    public final Object[] values;

    public zzao(String p0, int p1, String p2, String p3, String p4, String p5, String p6) {
        values = new Object[] {p0, p1, p2, p3, p4, p5, p6};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
