// Stand-in for the Amplitude SDK's client (analytics; not served here): records events, identities and the user id;
// nothing leaves the machine.
package com.amplitude.android;

import com.amplitude.core.events.Identify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Amplitude {
    public final Configuration configuration;
    public final List<Object[]> events = new ArrayList<>();
    public final List<Identify> identities = new ArrayList<>();
    public String userId;
    public String deviceId;

    public Amplitude(Configuration configuration) {
        this.configuration = configuration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Amplitude identify(Identify identify) {
        identities.add(identify);
        return this;
    }

    public Amplitude setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Amplitude track(String eventType, Map<String, ?> properties) {
        events.add(new Object[] {eventType, properties});
        return this;
    }

    /**
     * Does nothing in this stub; in the Amplitude SDK, flush sends queued events to the server.
     */
    public void flush() {
    }
}
