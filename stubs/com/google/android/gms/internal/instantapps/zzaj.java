// Stand-in for Play Services' zzaj (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public class zzaj implements Parcelable {
    public final Object[] values;

    public zzaj(int p0, String p1, Account[] p2) {
        values = new Object[] {p0, p1, p2};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
