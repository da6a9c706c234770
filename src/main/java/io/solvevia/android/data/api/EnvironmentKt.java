/*
 * Defines the int constants SANDBOX, STAGING and PRODUCTION as 1, 2 and 3.
 */
package io.solvevia.android.data.api;

public final class EnvironmentKt {
    public static final int SANDBOX = 1;
    public static final int STAGING = 2;
    public static final int PRODUCTION = 3;
}
