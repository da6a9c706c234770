// Stand-in for kotlinx.coroutines' HandlerContext (its handler field is private there).
package dispatchers;

import android.os.Handler;

public class IoContextKey {
    public final Handler handler;

    public IoContextKey(Handler handler) {
        this.handler = handler;
    }
}
