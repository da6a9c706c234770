// Stand-in for datatransport's TransportContext (not served here).
package transport;

public class DestinationContext {
    public DestinationContext withPriority(priority.SendPriority priority) {
        // Returns this context unchanged; datatransport returns a new context with the priority.
        return this;
    }
}
