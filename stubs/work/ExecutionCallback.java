// Stand-in for WorkManager's ExecutionListener (library internal).
package work;

public interface ExecutionCallback {
    void onExecuted(model.WorkKey workKey, boolean needsReschedule);
}
