// Facade: WorkManager's WorkManagerImpl under its minified name; K is getInstance(context), l its task executor (g = executeOnTaskThread).
package b6;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

public final class s_2 {
    public final WorkManagerImpl a;
    public final TaskThread l;

    private s_2(WorkManagerImpl workManager) {
        this.a = workManager;
        this.l = new TaskThread(workManager);
    }

    public static s_2 K(Context context) {
        return new s_2(WorkManagerImpl.getInstance(context));
    }

    public static final class TaskThread {
        private final WorkManagerImpl workManager;

        TaskThread(WorkManagerImpl workManager) {
            this.workManager = workManager;
        }

        public void g(Runnable runnable) {
            workManager.getWorkTaskExecutor().executeOnTaskThread(runnable);
        }
    }
}
