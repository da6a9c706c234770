// Stand-in for Play Services' BitmapTeleporter (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BitmapTeleporter implements Parcelable {
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = new Parcelable.Creator<BitmapTeleporter>() {
        @Override
        public BitmapTeleporter createFromParcel(Parcel parcel) {
            return new BitmapTeleporter();
        }

        @Override
        public BitmapTeleporter[] newArray(int size) {
            return new BitmapTeleporter[size];
        }
    };

    public BitmapTeleporter() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Play Services writes the bitmap's data.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
