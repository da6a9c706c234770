package app.sdk;

/**
 * The shrinker's outlined hash step that the data classes' hashCode methods call: adds a string's hash and
 * multiplies by the factor.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int mixString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
