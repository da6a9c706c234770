// Stand-in for GMS Tasks' Task (not served here), as the IPC code uses it.
package app.tasks;

public abstract class AsyncResult {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract AsyncResult continueWith(java.util.concurrent.Executor executor, Object continuation);
}
