// Stand-in for an SDK holder of a service registry (not served here).
package app.util;

public class ServiceHolder {
    public Object service;
}
