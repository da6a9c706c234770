// Stand-in for Tag Manager's container load result (GMS internal, not served here).
package loader;

public final class ContainerResult {
    public final Object status;
    public final Object resource;
    public final Object container;
    public final long timestamp;

    public ContainerResult(Object status, Object resource, Object container, long timestamp) {
        this.status = status;
        this.resource = resource;
        this.container = container;
        this.timestamp = timestamp;
    }
}
