/*
 * Sends analytics to Firebase Analytics and FoxAnalytics, plus Adjust for account creation. Every
 * logging method gets its context from Solvevia.getContext() and logs events with no parameters.
 * The mode, environment and log-level getters return fixed production values that Tracker.init
 * reads.
 */
package io.solvevia.android.utils;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.albenor.android.foxanalytics.FoxAnalyticsMode;
import fr.albenor.android.foxanalytics.FoxAnalyticsTracker;

import io.solvevia.android.R;

final class TrackerHelper {

    static FoxAnalyticsMode foxMode() {
        return FoxAnalyticsMode.PRODUCTION;
    }

    static String adjustEnvironment() {
        return "production";
    }

    static LogLevel adjustLogLevel() {
        return LogLevel.ERROR;
    }

    /**
     * Only account creation also fires an Adjust event. Its token comes from a separate string
     * resource, distinct from the analytics event name.
     */
    static void accountCreated() {
        Context ctx = Solvevia.getContext();

        String event = Resources.getString(R.string.analytics_account_created);
        FirebaseAnalytics.getInstance(ctx).logEvent(event, null);
        FoxAnalyticsTracker.logEvent(event);

        Adjust.trackEvent(new AdjustEvent(Resources.getString(R.string.adjust_account_created)));
    }

    static void accountDeleted() {
        Context ctx = Solvevia.getContext();

        String event = Resources.getString(R.string.analytics_account_deleted);
        FirebaseAnalytics.getInstance(ctx).logEvent(event, null);
        FoxAnalyticsTracker.logEvent(event);
    }

    /**
     * Firebase records this as an ordinary event, while FoxAnalytics records it as a page view.
     */
    static void logPage(String event) {
        Context ctx = Solvevia.getContext();

        FirebaseAnalytics.getInstance(ctx).logEvent(event, null);
        FoxAnalyticsTracker.logPage(event);
    }

    static void logEvent(String event) {
        Context ctx = Solvevia.getContext();

        FirebaseAnalytics.getInstance(ctx).logEvent(event, null);
        FoxAnalyticsTracker.logEvent(event);
    }

}
