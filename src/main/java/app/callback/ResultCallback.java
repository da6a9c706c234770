/*
 * Callback contract that hands one BreadcrumbReceiver result to onResult.
 */
package app.callback;

import app.breadcrumb.BreadcrumbReceiver;

public interface ResultCallback {
    void onResult(BreadcrumbReceiver result);
}
