// Stand-in for Crashlytics' controller (not served here): nothing is reported, every task is already done.
package crashcore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class BreadcrumbQueue {
    public final ReportManager reportManager = new ReportManager();

    public static Task logAnalyticsEvent(BreadcrumbQueue controller) {
        return Tasks.forResult(null);
    }

    /** The report uploader: sends nothing. */
    public static final class ReportManager {
        public Task sendReports(String sessionId, Executor executor) {
            return Tasks.forResult(null);
        }
    }
}
