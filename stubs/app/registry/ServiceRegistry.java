// Stand-in for an SDK service registry (not served here): resolves its service.
package app.registry;

public class ServiceRegistry {
    public Object resolve() {
        return null;
    }
}
