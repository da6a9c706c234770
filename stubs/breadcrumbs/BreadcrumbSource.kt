// Stand-in for Crashlytics' BreadcrumbSource (not served here).
package breadcrumbs

import crashlog.BreadcrumbReceiver

interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbReceiver)
}
