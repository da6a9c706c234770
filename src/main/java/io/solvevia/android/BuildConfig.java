// The build's constants, in the form the Android build generates them (the called ones).
package io.solvevia.android;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
