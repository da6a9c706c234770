// Stand-in for a library service handle interface (not served here).
package service;

public interface ServiceHandle {
    void shutdown();
}
