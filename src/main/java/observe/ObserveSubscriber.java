/*
 * Handles the Observe sync mode without transforming payloads, since process returns null.
 * Attaching to a client looks up that client's event tracker by name and queues a user-property
 * event built from the client's preference key and value.
 */
package observe;

import app.sync.SyncHandler;
import app.sync.SyncMode;

import client.AnalyticsClient;

import payload.SyncPayload;

import registry.TrackerRegistry;

import tracking.EventTracker;
import tracking.TrackEvent;

public final class ObserveSubscriber implements SyncHandler {
    public EventTracker sender;

    @Override
    public final SyncMode getMode() {
        return SyncMode.Observe;
    }

    @Override
    public final SyncPayload process(SyncPayload syncPayload) {
        return null;
    }

    @Override
    public final void attach(AnalyticsClient analyticsClient) {
        String name = analyticsClient.info.name;
        // The tracker is kept in sender, so attach must run before anything reads sender.
        this.sender = TrackerRegistry.trackerFor(name);
        this.sender.eventQueue.trackUserProperty(new TrackEvent((String) analyticsClient.preferences.key, 4, (String) analyticsClient.preferences.value));
    }
}
