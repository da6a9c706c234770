// Facade: the code's minified name for Preconditions.checkArgument with a message.
package support;

public final class Arguments {
    private Arguments() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
