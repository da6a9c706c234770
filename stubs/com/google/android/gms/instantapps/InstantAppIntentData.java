// Stand-in for Play Services' InstantAppIntentData (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.instantapps;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class InstantAppIntentData implements Parcelable {
    public final Object[] values;

    public InstantAppIntentData(Intent p0, int p1, String p2) {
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
