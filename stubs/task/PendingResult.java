// Stand-in for Play Services' Task (not served here): a result that is already complete.
package task;

public final class PendingResult {
    private final boolean successful;

    public PendingResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public PendingResult addOnCompleteListener(CompletionListener listener) {
        // Calls the listener at once here; Play Services posts the call to the main thread.
        listener.syncRemoteConfig(this);
        return this;
    }
}
