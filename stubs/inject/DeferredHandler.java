// Stand-in for Firebase components' deferred handler (not served here).
package inject;

public interface DeferredHandler {
    void handle(ValueProvider provider);
}
