/*
 * Declares one shared instance of a checked exception; the private constructor blocks creating
 * others.
 */
package io.solvevia.android.data.api;

public final class InvalidCredentialsException extends Exception {
    public static final InvalidCredentialsException INSTANCE = new InvalidCredentialsException();

    private InvalidCredentialsException() {
    }
}
