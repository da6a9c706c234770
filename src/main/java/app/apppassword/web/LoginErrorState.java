/*
 * An auth state that carries the exception from a failed login. Equality and hashing follow that
 * exception, and toString labels it LoginScreenWithError.
 */
package app.apppassword.web;

import ym.j;

public final class LoginErrorState extends AuthState {
    public final Exception exception;

    public LoginErrorState(Exception exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginErrorState)) {
            return false;
        }
        LoginErrorState loginErrorState = (LoginErrorState) obj;
        if (!j.a(this.exception, loginErrorState.exception)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null exception makes this call throw a NullPointerException.
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LoginScreenWithError(exception=" + this.exception + ")";
    }
}
