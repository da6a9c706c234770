/*
 * Lookup tables, filled once when the class loads, that map enum ordinals to branch numbers.
 * Indexing by ordinal means a branch stays tied to its constant even if the enum constants are
 * reordered.
 */
package app.signup;

import io.solvevia.android.domain.model.InvalidArgumentsException;

/** The when-mappings of the server's field errors: each enum ordinal to its branch number (0 = none). */
public final class FormErrorSwitchMap {
    public static final int[] errorTypeOrdinals;
    public static final int[] fieldNameOrdinals;

    static {
        // Each table is sized from values(), so any constant not listed keeps 0 and takes the
        // no-match branch.
        int[] types = new int[InvalidArgumentsException.FieldError.Type.values().length];
        types[InvalidArgumentsException.FieldError.Type.MISSING.ordinal()] = 1;
        types[InvalidArgumentsException.FieldError.Type.INVALID.ordinal()] = 2;
        types[InvalidArgumentsException.FieldError.Type.SIZE.ordinal()] = 3;
        types[InvalidArgumentsException.FieldError.Type.YOUNG.ordinal()] = 4;
        types[InvalidArgumentsException.FieldError.Type.OLD.ordinal()] = 5;
        types[InvalidArgumentsException.FieldError.Type.UNKNOWN_CODE.ordinal()] = 6;
        errorTypeOrdinals = types;
        int[] names = new int[InvalidArgumentsException.FieldError.FieldName.values().length];
        // Example: fieldNameOrdinals[BIRTH_YEAR.ordinal()] is 2, whatever BIRTH_YEAR's position in
        // its enum.
        names[InvalidArgumentsException.FieldError.FieldName.FIRST_NAME.ordinal()] = 1;
        names[InvalidArgumentsException.FieldError.FieldName.BIRTH_YEAR.ordinal()] = 2;
        names[InvalidArgumentsException.FieldError.FieldName.REFERRAL_CODE.ordinal()] = 3;
        fieldNameOrdinals = names;
    }

    private FormErrorSwitchMap() {
    }
}
