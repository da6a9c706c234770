// Facade: Kotlin's closeFinally under a readable name; hands the call on to the real library.
package app.core2;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
