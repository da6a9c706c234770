/*
 * Declares a checked exception whose only instance is INSTANCE, because the constructor is
 * private.
 */
package io.solvevia.android.data.api;

public final class MinimumActiveAccountException extends Exception {
    public static final MinimumActiveAccountException INSTANCE = new MinimumActiveAccountException();

    private MinimumActiveAccountException() {
    }
}
