// Stand-in for WorkManager's minified network state tracker; tracks nothing.
package h6;

import android.content.Context;

public final class h_2 {
    public final Context context;
    public final Object taskExecutor;

    public h_2(Context context, Object taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
