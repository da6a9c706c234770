// Stand-in for GMS measurement's feature flags (not served here).
package analytics;

public final class Flags {
    public static final Flags BUNDLE_ARRAYS = new Flags("measurement.bundle_arrays");

    public final String name;

    public Flags(String name) {
        this.name = name;
    }
}
