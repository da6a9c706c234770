/*
 * Single shared exception with a private constructor, so callers can compare against INSTANCE by
 * identity.
 */
package io.solvevia.android.data.api;

public final class UnAuthorizedException extends Exception {
    public static final int $stable = 0;
    public static final UnAuthorizedException INSTANCE = new UnAuthorizedException();

    private UnAuthorizedException() {
    }
}
