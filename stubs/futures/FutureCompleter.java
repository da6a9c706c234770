// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (concurrent-futures is not on the class path): the future it completes and what it holds until then.
package futures;

public final class FutureCompleter {
    public Object tag;
    public SafeFuture future;
    public SafeFuture.Delegate cancellationFuture;
    public boolean attemptedSetting;
}
