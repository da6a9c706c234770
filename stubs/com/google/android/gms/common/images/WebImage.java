// Stand-in for Play Services' WebImage (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class WebImage implements Parcelable {
    public final Object[] values;

    public WebImage(int p0, Uri p1, int p2, int p3) {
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
