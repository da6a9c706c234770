// Stand-in for OkHttp's minified thread factory: named daemon (or not) threads.
package xn;

import java.util.concurrent.ThreadFactory;

public final class f_2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public f_2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
