// Stand-in for Crashlytics' Utils under the code's name (not served here): await gives a finished task's result.
package pd;

import com.google.android.gms.tasks.Task;

public final class LayoutNode {
    public static Object await(Task task) {
        // Null for an unfinished task; Crashlytics' await blocks for it.
        return task.isComplete() ? task.getResult() : null;
    }
}
