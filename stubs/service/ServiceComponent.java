// Stand-in for a Play Services analytics component (not served here): initialize() only marks it started.
package service;

public abstract class ServiceComponent {
    public boolean initialized;

    public void initialize() {
        initialized = true;
    }
}
