// Stand-in for Crashlytics' breadcrumb write task (not served here): records the breadcrumb in memory.
package crashlog

class BreadcrumbTask(val queue: BreadcrumbReceiver.Queue, val timestamp: Long, val data: String) : Runnable {
    override fun run() {
        logged.add(data)
    }

    companion object {
        @JvmField
        val logged: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    }
}
