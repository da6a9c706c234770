// Stand-in for a completer's result (library internal): set or fail.
package async;

public class CompletableResult {
    public Object value;
    public Throwable error;

    /**
     * Always true and overwrites, whereas a completer's set gives false once a result is already
     * set.
     */
    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }
}
