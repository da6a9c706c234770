// Stand-in for Play Services' zzk (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.instantapps;

import android.os.Parcel;
import android.os.Parcelable;

public class zzk implements Parcelable {
    public zzk() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
