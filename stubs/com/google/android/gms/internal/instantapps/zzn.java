// Stand-in for Play Services' zzn (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.internal.instantapps;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public class zzn implements Parcelable {
    public final Object[] values;

    public zzn(int p0, long p1, int p2, Account p3, Account[] p4) {
        values = new Object[] {p0, p1, p2, p3, p4};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Play Services' class parcels its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
