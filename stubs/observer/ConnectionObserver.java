// Stand-in for Coil's NetworkObserver (internal to coil).
package observer;

public interface ConnectionObserver {
    boolean hasNetwork();

    void shutdown();
}
