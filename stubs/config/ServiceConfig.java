// Stand-in for Google Analytics' service configuration (GMS internal, not served here): holds one flag.
package config;

public class ServiceConfig {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
