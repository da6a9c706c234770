// Stand-in for an SDK event dispatcher (not served here): drops the payload.
package events;

public class EventDispatcher {
    public void dispatch(eventdata.EventPayload payload) {
    }
}
