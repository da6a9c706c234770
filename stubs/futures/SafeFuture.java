// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture (concurrent-futures is not on the class path): its delegate future, a CompletableFuture under the resolvable future's set/setException names.
package futures;

import java.util.concurrent.CompletableFuture;

public final class SafeFuture {
    public final Delegate delegate = new Delegate();

    public static final class Delegate extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable throwable) {
            return completeExceptionally(throwable);
        }
    }
}
