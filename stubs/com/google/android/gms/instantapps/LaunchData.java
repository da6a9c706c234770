// Stand-in for Play Services' LaunchData (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.instantapps;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class LaunchData implements Parcelable {
    public final Object[] values;

    public LaunchData(Intent p0, String p1, String p2, com.google.android.gms.common.data.BitmapTeleporter p3) {
        values = new Object[] {p0, p1, p2, p3};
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
