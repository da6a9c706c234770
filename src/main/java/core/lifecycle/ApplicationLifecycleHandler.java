/*
 * Reacts to lifecycle events of the owner it is added to. LifecycleManager creates one instance
 * with the first context it receives and hands it to s0_2.B.y.a on the main thread. onStart and
 * onStop set WebViewEvaluator.isInForeground to true or false, then queue a task built from the
 * stored context on the background executor, with code 2 for foreground and 1 for background. The
 * other four callbacks only pass a NativeScriptResult with codes 3 to 6 to
 * AppConfig.logWithDefaultLevel. Failures in onStart and onStop are logged with NativeScriptResult
 * codes 7 and 8.
 */
package core.lifecycle;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch4.DebugLogger;
import executor.TaskExecutor;
import logging.Logger2;
import app.util3.AppConfig;
import web.WebViewEvaluator;

import java.util.Set;

public final class ApplicationLifecycleHandler implements DefaultLifecycleObserver {
    /**
     * Context from the first registerForApplicationLifecycle call; it is handed to each background
     * task queued by onStart and onStop.
     */
    public final Context context;

    public ApplicationLifecycleHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ym.j.e("owner", owner);
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(5, new NativeScriptResult(this, 6), 2);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(5, new NativeScriptResult(this, 4), 2);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ym.j.e("owner", owner);
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(5, new NativeScriptResult(this, 3), 2);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(5, new NativeScriptResult(this, 5), 2);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ym.j.e("owner", owner);
        try {
            Set set = LifecycleManager.listeners;
            Context context = this.context;
            try {
                DebugLogger debugLogger = Logger2.debugLogger;
                AppConfig.logWithDefaultLevel(0, LogMessage.APP_FOREGROUND, 3);
                // The flag is written on the calling thread before the task is queued, so it
                // already holds the new state when the background task starts. If queuing throws,
                // the flag stays changed and only the error is logged.
                WebViewEvaluator.isInForeground = true;
                TaskExecutor.getBackgroundExecutor().execute(new androidx.appcompat.app.l_2(context, 2));
            } catch (Throwable th) {
                DebugLogger debugLogger = Logger2.debugLogger;
                AppConfig.logMessage(1, th, LogMessage.APP_FOREGROUND_ERROR);
            }
        } catch (Exception e) {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logMessage(1, e, new NativeScriptResult(this, 7));
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        try {
            Set set = LifecycleManager.listeners;
            Context context = this.context;
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logWithDefaultLevel(0, LogMessage.APP_BACKGROUND, 3);
            WebViewEvaluator.isInForeground = false;
            TaskExecutor.getBackgroundExecutor().execute(new androidx.appcompat.app.l_2(context, 1));
        } catch (Exception e) {
            DebugLogger debugLogger = Logger2.debugLogger;
            AppConfig.logMessage(1, e, new NativeScriptResult(this, 8));
        }
    }
}
