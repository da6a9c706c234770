// Stand-in for GMS Tasks' completed task (not served here): a result that is there at once.
package app.tasks;

public class AsyncResultImpl extends AsyncResult {
    public final Object result;

    public AsyncResultImpl(Object result) {
        this.result = result;
    }

    @Override
    public boolean isSuccessful() {
        return true;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public AsyncResult continueWith(java.util.concurrent.Executor executor, Object continuation) {
        // Returns itself, never running the continuation, unlike GMS Tasks.
        return this;
    }
}
