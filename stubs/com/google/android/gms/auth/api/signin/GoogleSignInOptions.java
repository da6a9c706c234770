// Stand-in for Play Services' GoogleSignInOptions (not served here): a parcelable that keeps the values it is made with.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.HashMap;

public class GoogleSignInOptions implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel parcel) {
            return new GoogleSignInOptions(0, null, null, false, false, false, null, null, null, null);
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };

    /**
     * Has no scopes here; in Play Services the default options ask for the user's id and profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder(null).build();

    /** Collects the scopes and the server client id asked for; the options never reach a sign-in service here. */
    public static final class Builder {
        private final ArrayList<Scope> scopes = new ArrayList<>();
        private boolean idTokenRequested;
        private boolean serverAuthCodeRequested;
        private boolean forceCodeForRefreshToken;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            if (options != null) {
                scopes.addAll((ArrayList<Scope>) options.values[1]);
                idTokenRequested = (Boolean) options.values[3];
                serverAuthCodeRequested = (Boolean) options.values[4];
                forceCodeForRefreshToken = (Boolean) options.values[5];
                serverClientId = (String) options.values[6];
            }
        }

        public Builder requestEmail() {
            scopes.add(new Scope("email"));
            return this;
        }

        public Builder requestIdToken(String clientId) {
            idTokenRequested = true;
            serverClientId = clientId;
            return this;
        }

        public Builder requestServerAuthCode(String clientId, boolean forceCodeForRefreshToken) {
            serverAuthCodeRequested = true;
            serverClientId = clientId;
            this.forceCodeForRefreshToken = forceCodeForRefreshToken;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            scopes.addAll(java.util.Arrays.asList(more));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(3, new ArrayList<>(scopes), null, idTokenRequested, serverAuthCodeRequested,
                    forceCodeForRefreshToken, serverClientId, null, new HashMap(), null);
        }
    }

    public final Object[] values;

    public GoogleSignInOptions(int p0, ArrayList p1, Account p2, boolean p3, boolean p4, boolean p5, String p6, String p7, HashMap p8, String p9) {
        values = new Object[] {p0, p1, p2, p3, p4, p5, p6, p7, p8, p9};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Play Services writes each option.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
