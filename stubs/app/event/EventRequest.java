// Stand-in for a MoEngage core queued job request (not served here): its tag.
package app.event;

public class EventRequest {
    public String tag;
}
