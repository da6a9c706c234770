// Stand-in for MoEngage's instance registry (not served here): the default config and instances.
package registry;

public final class ModuleRegistry {
    public static sdk.SdkConfig defaultConfig;
    public static final java.util.LinkedHashMap instances = new java.util.LinkedHashMap();

    private ModuleRegistry() {
    }
}
