/*
 * Forwards every activity lifecycle callback to AppConfig.logWithDefaultLevel.
 * LifecycleManager.registerActivityObserver creates and registers a single instance of this class.
 * Each of the seven callbacks wraps this observer, the activity and a callback-specific code in a
 * new SubscriptionAdapter, and passes it with the fixed arguments 0 and 3. The class holds no
 * fields, so the callbacks do not depend on each other and can arrive in whatever order the
 * platform delivers them.
 */
package core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dispatch4.DebugLogger;
import logging.Logger2;
import status.StateHolder;
import app.util3.AppConfig;

import java.util.Set;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ym.j.e("activity", activity);
        DebugLogger debugLogger = Logger2.debugLogger;
        // Code 9 marks creation. The other callbacks use 10 (destroyed), 11 (paused), 12
        // (resumed), 13 (save state), 14 (started) and 15 (stopped), so the code is what tells the
        // receiving adapter which callback fired.
        AppConfig.logWithDefaultLevel(0, new SubscriptionAdapter(this, activity, 9), 3);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ym.j.e("activity", activity);
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(0, new SubscriptionAdapter(this, activity, 10), 3);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ym.j.e("activity", activity);
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(0, new SubscriptionAdapter(this, activity, 11), 3);
        Set set = LifecycleManager.listeners;
        int i = StateHolder.loadState;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ym.j.e("activity", activity);
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(0, new SubscriptionAdapter(this, activity, 12), 3);
        Set set = LifecycleManager.listeners;
        int i = StateHolder.loadState;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ym.j.e("activity", activity);
        ym.j.e("outState", bundle);
        DebugLogger debugLogger = Logger2.debugLogger;
        // The saved-state bundle is not passed on; only the activity and code 13 reach the
        // adapter.
        AppConfig.logWithDefaultLevel(0, new SubscriptionAdapter(this, activity, 13), 3);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ym.j.e("activity", activity);
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(0, new SubscriptionAdapter(this, activity, 14), 3);
        Set set = LifecycleManager.listeners;
        int i = StateHolder.loadState;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ym.j.e("activity", activity);
        DebugLogger debugLogger = Logger2.debugLogger;
        AppConfig.logWithDefaultLevel(0, new SubscriptionAdapter(this, activity, 15), 3);
        Set set = LifecycleManager.listeners;
        int i = StateHolder.loadState;
    }
}
