// Stand-in for Crashlytics' controller under the code's name (not served here): its worker records what it is handed.
package pd;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbQueue {
    public final Worker executor = new Worker();

    /** The background worker: keeps each submitted task, runs none. */
    public static class Worker {
        public final List<Object> submitted = new ArrayList<>();

        /**
         * Runs nothing, unlike Crashlytics' worker, which runs each task in order.
         */
        public Task submit(Object task) {
            submitted.add(task);
            return Tasks.forResult(null);
        }
    }
}
