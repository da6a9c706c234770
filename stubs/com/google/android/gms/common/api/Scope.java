// Stand-in for Play Services' Scope (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            // Reads nothing, so the uri is null; Play Services reads the written uri back.
            return new Scope();
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    private final String scopeUri;

    public Scope() {
        this(null);
    }

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
