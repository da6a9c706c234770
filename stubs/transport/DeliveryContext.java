// Stand-in for the Play Services transport context (not served here): backend, extras and priority.
package transport;

public final class DeliveryContext {
    public final String backendName;
    public final byte[] extras;
    public final ordering.Priority priority;

    public DeliveryContext(String backendName, byte[] extras, ordering.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
