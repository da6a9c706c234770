/*
 * Owns a single-thread scheduled executor and the future of the task currently scheduled on it,
 * which is null until one is set.
 */
package app.analytics2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class SchedulerHolder {
    public final ScheduledExecutorService executor;
    public ScheduledFuture future;

    public SchedulerHolder() {
        ScheduledExecutorService scheduledExecutorService =
                Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
        this.future = null;
        this.executor = scheduledExecutorService;
    }
}
