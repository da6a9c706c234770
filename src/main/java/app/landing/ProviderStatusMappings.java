/*
 * Builds, once at class load, two tables that turn an enum constant's ordinal into a small case
 * number for switching. MX_STATUS gives 1 to 9 in the listed order, and EMAIL_VALIDATION_ERROR
 * gives 1 for VALID only. Every constant not listed maps to 0.
 */
package app.landing;

import app.flow.EmailValidationError;

import com.albenor.auth.remote.MxStatus;

// Switch case numbers indexed by enum ordinal.
public abstract class ProviderStatusMappings {
    public static final int[] MX_STATUS;
    public static final int[] EMAIL_VALIDATION_ERROR;

    static {
        int[] mxStatuses = new int[MxStatus.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is swallowed
        // so its slot stays 0 and class initialisation still succeeds.
        try {
            mxStatuses[MxStatus.KNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mxStatuses[MxStatus.COULD_BE_RECONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mxStatuses[MxStatus.SHOULD_BE_RECONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mxStatuses[MxStatus.SHOULD_BE_MAGIC_CONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, MX_STATUS[MxStatus.SHUTDOWN.ordinal()] is 5.
            mxStatuses[MxStatus.SHUTDOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mxStatuses[MxStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mxStatuses[MxStatus.UNREACHABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mxStatuses[MxStatus.MALFORMED_EMAIL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mxStatuses[MxStatus.INVALID_ARGUMENTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        MX_STATUS = mxStatuses;
        int[] validationErrors = new int[EmailValidationError.values().length];
        try {
            // Any other validation error, such as INVALID_MISSING_AT, reads 0.
            validationErrors[EmailValidationError.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        EMAIL_VALIDATION_ERROR = validationErrors;
    }
}
