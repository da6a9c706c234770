// Stand-in for a MoEngage module config (not served here).
package config;

public final class ModuleConfig {
}
