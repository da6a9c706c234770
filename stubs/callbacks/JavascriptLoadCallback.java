// Stand-in for WorkManager's main-thread executor (the code's merged minified form, kind 2): posts to the main looper.
package callbacks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class JavascriptLoadCallback implements Executor {
    public final int kind;
    public final Object owner;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JavascriptLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
