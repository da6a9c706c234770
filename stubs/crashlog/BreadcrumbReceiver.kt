// Stand-in for Crashlytics' breadcrumb handler (not served here): its session's start time and queue.
package crashlog

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BreadcrumbReceiver(val session: Session) {
    class Session(val startTime: Long, val queue: Queue)

    class Queue(val worker: ExecutorService = Executors.newSingleThreadExecutor())
}
