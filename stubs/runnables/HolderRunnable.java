// Stand-in for Crashlytics' worker-thread marker (the code's merged minified form, kind 3): records the thread it ran on.
package runnables;

public final class HolderRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public Thread ranOn;

    public HolderRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ranOn = Thread.currentThread();
    }
}
