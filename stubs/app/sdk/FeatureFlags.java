// Stand-in for Crashlytics' feature flag settings (not served here): holds the values it is given.
package app.sdk;

public final class FeatureFlags {
    public final int version;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(int version, boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.version = version;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
