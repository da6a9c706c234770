/*
 * Pairs an Activity with a RefreshJobHolder in two final public fields set once by the
 * constructor; it has no behaviour of its own.
 */
package aa;

import android.app.Activity;

import kotlin.support.RefreshJobHolder;

/** The home bottom bar's select listener: the activity and the holder of the fragment a tab builds. */
public final class NavigationHolder {
    public final Activity activity;
    public final RefreshJobHolder holder;

    public NavigationHolder(Activity activity, RefreshJobHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }
}
