/*
 * A message-less exception kept as one shared instance; its stack trace points at class
 * initialisation, not the throw site.
 */
package io.solvevia.android.domain.model;

public final class UnknownReferralCodeException extends Exception {
    public static final int $stable = 0;
    public static final UnknownReferralCodeException INSTANCE = new UnknownReferralCodeException();

    private UnknownReferralCodeException() {
    }
}
