// Stand-in for Play Services' GoogleSignInAccount (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class GoogleSignInAccount implements Parcelable {
    public final Object[] values;

    public GoogleSignInAccount(int p0, String p1, String p2, String p3, String p4, Uri p5, String p6, long p7, String p8, ArrayList p9, String p10, String p11) {
        values = new Object[] {p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11};
    }

    public String getEmail() {
        return (String) values[3];
    }

    public String getServerAuthCode() {
        return (String) values[6];
    }

    public String getGivenName() {
        return (String) values[10];
    }

    public String getFamilyName() {
        return (String) values[11];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to the parcel; Play Services writes each field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
