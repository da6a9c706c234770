// Stand-in for a merged minified class: a Firebase transport provider (get) and, kind 19, Crashlytics' task
// continuation that runs a callable.
package app.dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class TaggedHandler implements Continuation {
    public final int kind;
    public final Object target;

    public TaggedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object get() {
        return target;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) target).call();
    }
}
