// Stand-in for Crashlytics' continuation that runs a callable (the code's merged minified form, kind 19).
package app.dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class TaggedHandler implements Continuation {
    public final int kind;
    public final Object target;

    public TaggedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) target).call();
    }
}
