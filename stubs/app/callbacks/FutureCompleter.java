// Stand-in for a library-internal completer: the WorkManager future it completes.
package app.callbacks;

import androidx.work.impl.utils.futures.SettableFuture;

public class FutureCompleter {
    public final SettableFuture<Object> future = SettableFuture.create();
}
