// Stand-in for Compose runtime's error helper (internal to compose-runtime).
package runtime;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void fail(String message) {
        // This throws a plain IllegalStateException with the bare message, while Compose throws
        // ComposeRuntimeError with a longer message.
        throw new IllegalStateException(message);
    }
}
