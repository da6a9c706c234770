// Stand-in for Crashlytics' parsed settings (not served here): holds the values it is given.
package app.settings;

public final class SettingsData {
    public final long expiresAtMillis;
    public final app.session.SessionConfig sessionData;
    public final app.sdk.FeatureFlags featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, app.session.SessionConfig sessionData, app.sdk.FeatureFlags featureFlagData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
