/*
 * Stateless static int helpers; the private constructor keeps the class from being instantiated.
 */
package app.sync3;

/**
 * Small shared helpers under the name the callers use; compare orders two ints as Integer.compare
 * does (the log-level checks compare the configured level with a message's level); mixInt is the data
 * classes' hash step for an int.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Integer.hashCode(int) is the int itself, so this is (hash + value) * factor: value 5, hash 7
     * and factor 31 give 372, and overflow wraps silently.
     */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** The ordinal of an int-valued enum (stored as ordinal + 1). */
    public static int ordinal(int value) {
        // A stored 3 gives ordinal 2, while a stored 0 gives -1, which is no valid ordinal.
        return value - 1;
    }

    /** The when-branch of an int-valued enum (stored as ordinal + 1): its ordinal. */
    public static int resolveMode(int value) {
        // The same arithmetic as ordinal, kept under the name the when-branches call.
        return value - 1;
    }

    /** The data classes' hash step for an int, as mixInt. */
    public static int combineHash(int value, int hash, int factor) {
        return mixInt(value, hash, factor);
    }
}
