// Stand-in for Play Services' ConnectionResult (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public final Object[] values;

    public ConnectionResult(int p0, int p1, PendingIntent p2, String p3) {
        values = new Object[] {p0, p1, p2, p3};
    }

    public String getErrorMessage() {
        return (String) values[3];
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
