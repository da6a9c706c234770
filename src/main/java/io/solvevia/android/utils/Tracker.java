/*
 * Front door for analytics. init configures the Adjust SDK and the FoxAnalytics tracker for the
 * Application, and registers lifecycle callbacks that report each activity's resume and pause to
 * Adjust. The public methods format page and event names from string resources, then hand them to
 * TrackerHelper, which sends them to Firebase Analytics and FoxAnalytics. accountCreated also
 * posts UTM data to the back end.
 */
package io.solvevia.android.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import fr.albenor.android.foxanalytics.FoxAnalyticsTracker;

import io.solvevia.android.R;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;

public final class Tracker {

    /**
     * The environment and log level come from TrackerHelper's fixed production values.
     * setSendInBackground lets Adjust keep sending while the app is in the background.
     */
    static void init(Application application) {
        String appToken = application.getString(R.string.adjust_key);
        String environment = TrackerHelper.adjustEnvironment();
        AdjustConfig config = new AdjustConfig(application, appToken, environment);
        config.setLogLevel(TrackerHelper.adjustLogLevel());
        config.setSendInBackground(true);
        Adjust.onCreate(config);
        // Adjust expects onResume and onPause for each activity, and one registration on the
        // Application covers every activity.
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        FoxAnalyticsTracker.init(application,
                Resources.getString(R.string.analytics_app_id),
                TrackerHelper.foxMode()
        );
    }

    /**
     * After logging the event, it sends UTM data through the back end. The error callback is
     * empty, so a failed upload is silently ignored.
     */
    public static void accountCreated(Activity activity) {
        TrackerHelper.accountCreated();

        BackEndHelper.Tracking.utm(activity, new ResultListener.ResultListenerAdapter<Void>(activity) {
            @Override
            public void error(SolveviaException e) {}
        });
    }

    public static void accountDeleted() {
        TrackerHelper.accountDeleted();
    }

    /**
     * The page name is formatted into the analytics_page string, then recorded as a page view.
     */
    public static void onPageChange(String page) {
        TrackerHelper.logPage(Resources.getString(R.string.analytics_page, page));
    }

    /**
     * Click, swipe and generic events differ only in their format string, each filled with page
     * and id. All three end in TrackerHelper.logEvent.
     */
    public static void onClick(String page, String id) {
        TrackerHelper.logEvent(Resources.getString(R.string.analytics_click, page, id));
    }

    public static void onSwipe(String page, String id) {
        TrackerHelper.logEvent(Resources.getString(R.string.analytics_swipe, page, id));
    }

    public static void onEvent(String page, String id) {
        TrackerHelper.logEvent(Resources.getString(R.string.analytics_event, page, id));
    }

    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
