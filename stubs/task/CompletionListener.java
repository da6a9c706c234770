// Stand-in for Play Services' OnCompleteListener (not served here).
package task;

public interface CompletionListener {
    void syncRemoteConfig(PendingResult task);
}
