// Stand-in for Flipboard's intent picker sheet (not served): lists the intent's targets, hands the picked one on.
package com.flipboard.bottomsheet.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.LinearLayout;

public class IntentPickerSheetView extends LinearLayout {
    public interface OnIntentPickedListener { void onIntentPicked(ActivityInfo activityInfo); }
    public interface Filter { boolean include(ActivityInfo info); }

    public static class ActivityInfo {
        public final ResolveInfo resolveInfo;
        public final ComponentName componentName;

        public ActivityInfo(ResolveInfo resolveInfo) {
            this.resolveInfo = resolveInfo;
            this.componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        }

        public Intent getConcreteIntent(Intent intent) {
            return new Intent(intent).setComponent(componentName);
        }
    }

    public final Intent intent;
    public final OnIntentPickedListener listener;
    public Filter filter;

    /**
     * Ignores titleRes and lists no targets; the library resolves the intent's activities into a
     * picker grid.
     */
    public IntentPickerSheetView(Context context, Intent intent, int titleRes, OnIntentPickedListener listener) {
        super(context);
        this.intent = intent;
        this.listener = listener;
    }

    public void setFilter(Filter filter) { this.filter = filter; }
}
