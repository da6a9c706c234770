/*
 * Static helpers that build hash steps and log messages; the private constructor keeps the class
 * from being instantiated.
 */
package app.sdk;

/**
 * The shrinker's outlined helpers: the data classes' hash step for a string (adds its hash and multiplies by
 * the factor) and a log message built from two numbers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int mixString(String value, int hash, int factor) {
        // Example: hash 1 and factor 31 give (1 + value.hashCode()) * 31. Int overflow wraps
        // around, and a null value throws NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    /** For example (3, 4, "Failed to upgrade from DB version", "to DB version") gives
     * "Failed to upgrade from DB version 3 to DB version 4". */
    public static String buildMessage(int first, int second, String before, String between) {
        return before + ' ' + first + ' ' + between + ' ' + second;
    }

    /** The data classes' hash step for a list: adds its hash and multiplies by the factor. */
    public static int combineHash(java.util.List value, int hash, int factor) {
        // The same step as mixString; through List.hashCode, the result depends on the elements
        // and their order.
        return (hash + value.hashCode()) * factor;
    }
}
