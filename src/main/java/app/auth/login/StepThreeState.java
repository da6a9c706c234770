/*
 * Immutable state for the third step: a compose key plus an optional invalid-password marker and
 * two optional results. LoginClickListener reads composeKey and passes composeKey + 1 to the next
 * login request. equals and hashCode cover all four fields.
 */
package app.auth.login;

import com.albenor.auth.api.AppPasswordResult;
import com.albenor.auth.api.AuthResult;

import ym.j;

public final class StepThreeState extends FlowState {

    public final AppPasswordResult appPasswordResult;
    public final AuthResult authResult;
    public final int composeKey;
    /**
     * Null when the caller passes null or sets mask bit 2.
     */
    public final InvalidPassword invalidPassword;

    // The mask marks which arguments fall back to their defaults.
    public StepThreeState(int composeKey, InvalidPassword invalidPassword, AppPasswordResult appPasswordResult, AuthResult authResult, int defaultsMask) {
        // Each mask bit resets one argument: 1 sets the key to 0, while 2, 4 and 8 null the
        // invalid password, the app password result and the auth result. Mask 6 keeps the key and
        // the auth result and nulls the other two.
        int key = (defaultsMask & 1) != 0 ? 0 : composeKey;
        invalidPassword = (defaultsMask & 2) != 0 ? null : invalidPassword;
        appPasswordResult = (defaultsMask & 4) != 0 ? null : appPasswordResult;
        authResult = (defaultsMask & 8) != 0 ? null : authResult;
        this.composeKey = key;
        this.invalidPassword = invalidPassword;
        this.appPasswordResult = appPasswordResult;
        this.authResult = authResult;
    }

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepThreeState)) {
            return false;
        }
        StepThreeState stepThreeState = (StepThreeState)obj;
	if (this.composeKey != stepThreeState.composeKey) {
            return false;
        }
        // invalidPassword is compared by reference, while both results are compared through j.a.
        if (this.invalidPassword != stepThreeState.invalidPassword) {
            return false;
        }
        if (!j.a(this.appPasswordResult, stepThreeState.appPasswordResult)) {
            return false;
        }
	return j.a(this.authResult, stepThreeState.authResult);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((31k + h1) * 31 + h2) * 31 + h3, with null counted as 0. Key 2
        // with every other field null gives 59582.
        int keyHash = Integer.hashCode(this.composeKey) * 31;
        InvalidPassword invalidPassword = this.invalidPassword;

        int invalidPasswordHash;

        if (invalidPassword == null) {
            invalidPasswordHash = 0;
        } else {
            invalidPasswordHash = invalidPassword.hashCode();
        }

        int partialHash = (keyHash + invalidPasswordHash) * 31;
        AppPasswordResult appPasswordResult = this.appPasswordResult;
        int appPasswordResultHash;
        if (appPasswordResult == null) {
            appPasswordResultHash = 0;
        } else {
            appPasswordResultHash = appPasswordResult.hashCode();
        }
        int combinedHash = (partialHash + appPasswordResultHash) * 31;
        AuthResult authResult = this.authResult;

        int authResultHash;

	if (authResult == null) {
            authResultHash = 0;
        } else {
            authResultHash = authResult.hashCode();
	}

        return combinedHash + authResultHash;
    }

    @Override
    public final String toString() {
        return "StepThree(composeKey=" + this.composeKey + ", invalidPassword=" + this.invalidPassword + ", appPasswordResult=" + this.appPasswordResult + ", authResult=" + this.authResult + ")";
    }
}
