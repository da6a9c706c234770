// Stand-in for Play Services' GoogleSignInOptionsExtensionParcelable (not served here): a parcelable that keeps the values it is made with
// (version, type b, bundle).
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInOptionsExtensionParcelable implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new Parcelable.Creator<GoogleSignInOptionsExtensionParcelable>() {
        // Reads nothing and gives version 0, type 0 and no bundle; Play Services reads the written
        // values back.
        @Override
        public GoogleSignInOptionsExtensionParcelable createFromParcel(Parcel parcel) {
            return new GoogleSignInOptionsExtensionParcelable(0, 0, null);
        }

        @Override
        public GoogleSignInOptionsExtensionParcelable[] newArray(int size) {
            return new GoogleSignInOptionsExtensionParcelable[size];
        }
    };

    public final Object[] values;
    public final int b;

    public GoogleSignInOptionsExtensionParcelable(int p0, int p1, Bundle p2) {
        values = new Object[] {p0, p1, p2};
        b = p1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
