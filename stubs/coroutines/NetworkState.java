// Facade: kotlinx.coroutines' CompletableDeferred completion with a job state (internal there) over a real CompletableDeferred.
package coroutines;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;

public class NetworkState {
    public final CompletableDeferred<Object> deferred;

    public NetworkState(CompletableDeferred<Object> deferred) {
        this.deferred = deferred;
    }

    public boolean completeWith(Object state) {
        if (state instanceof CompletedExceptionally) {
            return deferred.completeExceptionally(((CompletedExceptionally) state).cause);
        }
        return deferred.complete(state);
    }
}
