/*
 * Keeps the process-wide lifecycle wiring in static state. It holds at most one
 * ApplicationLifecycleHandler and one ActivityLifecycleObserver, each created behind a
 * double-checked lock on observerLock, plus an ordered set of LifecycleListener entries that
 * notifyListeners calls with a context. registerForApplicationLifecycle must run before
 * registerApplicationObserver has anything to add, since the latter returns early while the
 * handler is null. Every entry point catches Throwable and logs it through AppConfig.logMessage,
 * so none of these methods throws to its caller.
 */
package core.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.s0_2;

import common.DateUtils;
import app.dispatch4.DebugLogger;
import io.solvevia.android.App;
import listener.LifecycleListener;
import logging.Logger2;
import app.util3.AppConfig;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class LifecycleManager {
    public static ApplicationLifecycleHandler applicationHandler;
    public static ActivityLifecycleObserver activityObserver;
    /**
     * Synchronized wrapper over a LinkedHashSet: entries keep insertion order, and a listener
     * added twice is held once.
     */
    public static final Set listeners = Collections.synchronizedSet(new LinkedHashSet());
    public static final Object observerLock = new Object();
    public static final Object listenersLock = new Object();

    public static void registerApplicationObserver() {
        try {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logWithDefaultLevel(0, LogMessage.ADD_OBSERVER_START, 3);
            ApplicationLifecycleHandler applicationLifecycleHandler = applicationHandler;
            // Returning here without logging an error means a call made before
            // registerForApplicationLifecycle silently does nothing.
            if (applicationLifecycleHandler == null) {
                return;
            }
            s0_2.B.y.a(applicationLifecycleHandler);
        } catch (Throwable th) {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logMessage(1, th, LogMessage.ADD_OBSERVER_ERROR);
        }
    }

    public static void notifyListeners(Context context) {
        try {
            Set listeners2 = listeners;
            ym.j.d("listeners", listeners2);
            // Iteration runs over the value lm.l_2.x0 returns for the set, not over the set
            // itself. Each element is cast to LifecycleListener inside the inner try, so a
            // non-listener entry fails there and is logged like any other listener error.
            Iterator it = lm.l_2.x0((Iterable) listeners2).iterator();
            while (it.hasNext()) {
                try {
                    ((LifecycleListener) it.next()).handle(context);
                } catch (Throwable th) {
                    DebugLogger debugLogger = Logger2.debugLogger;
                    AppConfig.logMessage(1, th, LogMessage.NOTIFY_LISTENERS_START);
                }
            }
        } catch (Throwable th2) {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logMessage(1, th2, LogMessage.NOTIFY_LISTENERS_ERROR);
        }
    }

    public static void registerActivityObserver(App app) {
        try {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logWithDefaultLevel(0, LogMessage.REGISTER_ACTIVITY_OBSERVER, 3);
            // Double-checked under observerLock. The unlocked check skips locking once the
            // observer exists, and the locked check stops two racing callers from registering two
            // observers.
            if (activityObserver == null) {
                synchronized (observerLock) {
                    if (activityObserver == null) {
                        ActivityLifecycleObserver activityLifecycleObserver = new ActivityLifecycleObserver();
                        // The field is set before registering, so if
                        // registerActivityLifecycleCallbacks throws, later calls find it non-null
                        // and do not retry.
                        activityObserver = activityLifecycleObserver;
                        app.registerActivityLifecycleCallbacks(activityLifecycleObserver);
                    }
                }
            }
        } catch (Throwable th) {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logMessage(1, th, LogMessage.REGISTER_ACTIVITY_OBSERVER_ERROR);
        }
    }

    public static void registerForApplicationLifecycle(Context context) {
        try {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logWithDefaultLevel(0, LogMessage.REGISTER_APPLICATION_LIFECYCLE, 3);
            if (applicationHandler == null) {
                synchronized (observerLock) {
                    if (applicationHandler == null) {
                        // Only the first call's context is kept. A later call with another context
                        // finds the handler already set and only logs.
                        applicationHandler = new ApplicationLifecycleHandler(context);
                        // The handler is assigned first because registerApplicationObserver reads
                        // applicationHandler. On the off-thread path, the posted DeferredTask(0)
                        // therefore finds it when it runs on the main looper.
                        if (DateUtils.isMainThread()) {
                            registerApplicationObserver();
                        } else {
                            new Handler(Looper.getMainLooper()).post(new DeferredTask(0));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logMessage(1, th, LogMessage.REGISTER_APPLICATION_LIFECYCLE_ERROR);
        }
    }
}
