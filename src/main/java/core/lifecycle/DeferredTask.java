/*
 * Carries small lifecycle actions as Runnables that are posted to handlers and run later, with the
 * int type choosing which action run performs.
 */
package core.lifecycle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.dispatch4.DebugLogger;
import executor.TaskExecutor;
import logging.Logger2;
import push.permission.PermissionLogMessage;
import registry.ListenerRegistry;
import app.util3.AppConfig;

import java.util.ArrayList;

// Runs a deferred lifecycle action selected by type.
public final class DeferredTask implements Runnable {
    public final int type;

    public DeferredTask(int i) {
        this.type = i;
    }

    /**
     * The boolean argument is ignored; every instance built this way has type 1.
     */
    public DeferredTask(boolean z) {
        this.type = 1;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // LifecycleManager.registerForApplicationLifecycle posts this type to the main looper
            // when it is called off the main thread. Registration triggered from a background
            // thread therefore still runs on the main thread.
            case 0:
                LifecycleManager.registerApplicationObserver();
                return;
            case 1:
                try {
                    ArrayList listeners = ListenerRegistry.listeners;
                    // The size is read once before the loop, so entries added to the list while it
                    // runs are not visited.
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        if (listener != null) {
                            throw new ClassCastException();
                        }
                        TaskExecutor.mainHandler.post(new DeferredTask(2));
                    }
                } catch (Throwable th) {
                    DebugLogger debugLogger = Logger2.debugLogger;
                    AppConfig.logMessage(1, th, PermissionLogMessage.NOTIFY_LISTENERS);
                }
                return;
            case 2:
                ym.j.e("$listener", null);
                throw null;
            default:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
