// Stand-in for Play Services' zzcr (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.gtm;

import android.os.Parcel;
import android.os.Parcelable;

public class zzcr implements Parcelable {
    public String a;
    public String b;
    public String c;

    public zzcr() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
