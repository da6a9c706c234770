// Stand-in for WorkManager's SettableFuture internals (library internal): value, set, setFuture, cancel.
package futures;

public class OnboardingClickListener implements concurrent.ObservableFuture {
    public volatile Object value;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setFuture(java.util.concurrent.Future future) {
        // Ignores the future.
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        value = new CancelledState();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() {
        // Never blocks: gives null while unset, where AbstractFuture's get waits.
        return value;
    }

    @Override
    public Object get(long timeout, java.util.concurrent.TimeUnit unit) {
        return value;
    }
}
