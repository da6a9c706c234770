/*
 * Holds only the activity, fixed at construction, for the reselect handling to use.
 */
package app.callbacks;

import android.app.Activity;

/** The home bottom bar's reselect listener: holds the activity whose current tab a reselect refreshes. */
public final class CallbackHolder {
    public final Activity activity;

    public CallbackHolder(Activity activity) {
        this.activity = activity;
    }
}
