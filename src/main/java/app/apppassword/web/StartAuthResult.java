/*
 * An auth state that wraps the AuthResult returned when authentication starts. Equality and
 * hashing follow that result, and toString labels it StartAuthResultActivity.
 */
package app.apppassword.web;

import com.albenor.auth.api.AuthResult;

import ym.j;

public final class StartAuthResult extends AuthState {
    public final AuthResult result;

    public StartAuthResult(AuthResult authResult) {
        this.result = authResult;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartAuthResult)) {
            return false;
        }
        StartAuthResult startAuthResult = (StartAuthResult) obj;
        if (!j.a(this.result, startAuthResult.result)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null result makes this call throw a NullPointerException.
        return this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StartAuthResultActivity(result=" + this.result + ")";
    }
}
