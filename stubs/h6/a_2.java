// Stand-in for WorkManager's minified constraint tracker (battery / storage); tracks nothing.
package h6;

import android.content.Context;

public final class a_2 {
    public final Context context;
    public final Object taskExecutor;
    public final int kind;

    public a_2(Context context, Object taskExecutor, int kind) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }
}
