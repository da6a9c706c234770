// Stand-in for GMS's named thread factory under its minified name (not served here).
package pd;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class v_2 implements ThreadFactory {
    public final String name;

    public v_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
