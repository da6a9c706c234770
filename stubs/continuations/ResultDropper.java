// Stand-in for Crashlytics' task continuation that drops a result (the code's merged minified form, kind 19).
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultDropper implements Continuation {
    public final int kind;

    public ResultDropper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
