// Stand-in for Play Services' Feature (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class Feature implements Parcelable {
    public final Object[] values;

    public Feature(int p0, long p1, String p2) {
        values = new Object[] {p0, p1, p2};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Play Services writes each field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
