/*
 * Implements the Analytics interface without sending data anywhere or keeping any state, so calls
 * may arrive in any order. Each method body is empty or limited to passing arguments to j.e,
 * calling toString, and calling LoggerHolder.logger.log() with no arguments.
 */
package analytics2;

import android.app.Activity;


import tracking.Analytics;
import tracking.AnalyticsContext;
import tracking.EventCategory;
import tracking.LoginEvent;
import tracking.ScreenName;

import logging.LoggerHolder;

import java.util.ArrayList;

import ym.j;

import events.UserProperty;
import events.EventType;

public final class NoOpAnalyticsTracker implements Analytics {
    /**
     * Device id sync, first-open tracking and the collection switch have empty bodies, so turning
     * collection off here changes nothing in later calls.
     */
    @Override
    public final void syncDeviceId() {
    }

    @Override
    public final void trackFirstOpen() {
    }

    @Override
    public final void setCollectionEnabled(boolean enabled) {
    }

    @Override
    public final void trackEventType(EventType eventType) {
        // The event type is not handed to the logger, because log() takes no arguments, so nothing
        // about the event reaches it.
        LoggerHolder.logger.log();
    }

    @Override
    public final void trackScreenView(Activity activity, String str, String str2) {
        j.e("activity", activity);
        LoggerHolder.logger.log();
    }

    @Override
    public final void trackLabelScreen(Activity activity, String str, String str2) {
        // Only the label and screen name go to j.e; the activity argument is not passed on.
        j.e("label", str);
        j.e("screenName", str2);
        LoggerHolder.logger.log();
    }

    @Override
    public final void logLogin(LoginEvent loginEvent, String str, String str2, String str3) {
        LoggerHolder.logger.log();
    }

    @Override
    public final void trackScreen(Activity activity, String screenName, boolean includeAds) {
        j.e("activity", activity);
        j.e("screenName", screenName);
        LoggerHolder.logger.log();
    }

    @Override
    public final void trackLabel(AnalyticsContext analyticsContext, String str) {
        LoggerHolder.logger.log();
    }

    @Override
    public final void trackIdValidationScreen(Activity appPasswordWebViewActivity, String str) {
        LoggerHolder.logger.log();
    }

    @Override
    public final void setFilters(ArrayList arrayList, ArrayList arrayList2) {
        // Calling toString dereferences each list, so a null list throws NullPointerException
        // before the logger is reached.
        arrayList.toString();
        arrayList2.toString();
        LoggerHolder.logger.log();
    }

    @Override
    public final void trackEvent(AnalyticsContext context, EventCategory eventCategory, String str, String str2, boolean z) {
        j.e("eventCategory", eventCategory);
        LoggerHolder.logger.log();
    }

    @Override
    public final void updateConsent(boolean adStorage, boolean analyticsStorage, boolean arePersonalisationStorage, boolean analyticsStorageAndArePersonalisationStorage) {
        LoggerHolder.logger.log();
    }

    @Override
    public final void setUserId(String userId) {
        // setUserId, setUserProperty and logException each hand one argument to j.e and never call
        // the logger.
        j.e("userId", userId);
    }

    @Override
    public final void setUserProperty(UserProperty authProvider, String str) {
        j.e("value", str);
    }

    @Override
    public final void logException(Exception exception) {
        j.e("exception", exception);
    }

    @Override
    public final void trackScreenName(Activity activity, ScreenName screenName, boolean includeAds) {
        j.e("activity", activity);
        j.e("screenName", screenName);
        LoggerHolder.logger.log();
    }
}
