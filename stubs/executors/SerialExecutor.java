// Facade: the code's minified name for WorkManager's SerialExecutorImpl; hands every call on to a real one.
package executors;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final SerialExecutorImpl executor;

    public SerialExecutor(Executor executor, int kind) {
        this.executor = new SerialExecutorImpl(executor);
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
