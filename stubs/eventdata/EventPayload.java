// Stand-in for an SDK event payload (not served here).
package eventdata;

public class EventPayload {
}
