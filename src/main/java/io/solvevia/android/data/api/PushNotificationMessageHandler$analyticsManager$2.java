/*
 * Supplies the Analytics instance for PushNotificationMessageHandler's lazy delegate as one
 * shared, stateless function. It reads the app from FoxConnectProvider.application and asks it for
 * its analytics manager, and it fails when the app has not been set yet.
 */
package io.solvevia.android.data.api;

import tracking.Analytics;

import io.solvevia.android.App;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import support.RuntimeChecks;

import ui.FoxConnectProvider;

final class PushNotificationMessageHandler$analyticsManager$2 extends Lambda implements Function0 {
    public static final PushNotificationMessageHandler$analyticsManager$2 INSTANCE = new PushNotificationMessageHandler$analyticsManager$2();

    public PushNotificationMessageHandler$analyticsManager$2() {
        super(0);
    }

    @Override
    public final Analytics invoke() {
        App app;
        app = FoxConnectProvider.application;
        if (app != null) {
            return app.getAnalyticsManager();
        }
        // Reached only when the app is null; the throw null after it makes invoke end in a throw
        // even if this call returned.
        RuntimeChecks.throwUninitialized("application");
        throw null;
    }
}
