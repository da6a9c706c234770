// Stand-in for Google Analytics' tracker (Play Services internals; not served here): records nothing.
package analytics;

public final class EventTracker extends service.ServiceComponent {
    public final Object service;

    public EventTracker(Object service) {
        this.service = service;
    }
}
