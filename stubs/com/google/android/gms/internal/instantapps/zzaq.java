// Stand-in for Play Services' zzaq (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.os.Parcel;
import android.os.Parcelable;

public class zzaq implements Parcelable {
    public boolean a;
    public String b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean y;
    public boolean z;

    public zzaq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
