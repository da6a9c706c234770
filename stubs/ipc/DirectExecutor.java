// Stand-in for GMS's direct executor (not served here): runs each task at once.
package ipc;

public final class DirectExecutor implements java.util.concurrent.Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
