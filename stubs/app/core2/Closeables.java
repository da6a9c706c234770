// Facade: kotlin.io.CloseableKt.closeFinally under this name; hands the call on to the Kotlin stdlib.
package app.core2;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
