// Stand-in for the measurement SDK's event dispatcher (GMS internal, not served here).
package measurement;

public class EventDispatcher {
}
