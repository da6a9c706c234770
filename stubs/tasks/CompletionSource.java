// Stand-in for GMS TaskCompletionSource (not served here): keeps the result or error.
package tasks;

public class CompletionSource {
    public Object result;
    public Exception error;

    /**
     * Setting twice overwrites here; GMS throws instead.
     */
    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception error) {
        this.error = error;
    }
}
