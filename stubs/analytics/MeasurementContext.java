// Stand-in for GMS measurement's service context (not served here): its config answers flag checks.
package analytics;

public final class MeasurementContext {
    public final Config config = new Config();

    public static final class Config {
        public final java.util.Set<Flags> enabled = new java.util.HashSet<>();

        public boolean isEnabled(String appId, Flags flag) {
            return enabled.contains(flag);
        }
    }
}
