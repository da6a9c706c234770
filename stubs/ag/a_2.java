// Stand-in for the MoEngage SDK's initialisation config (minified name; not served here): app id, push and log config.
package ag;

public class a_2 {
    public String a;
    public j6.i d = new j6.i();
    public lf.b_2 e;
    public int dataCenter;
    public options.OptionHandler options;
    public features.FeatureToggle featureToggle;
    public sync.SyncOption syncOption;
    public sync.SyncOption secondarySyncOption;
    public reporting.ReportingConfig reportingConfig;
    public tracking.TrackingOption trackingOption;
    public tracking.TrackingOption secondaryTrackingOption;
    public sizing.SizeHolder sizeHolder;
    public common.NetworkConfig networkConfig;

    public String getAppId() { return a; }
    public void setAppId(String appId) { a = appId; }
    public j6.i getCompositeConfig() { return d; }
    public void setCompositeConfig(j6.i config) { d = config; }
    public lf.b_2 getLogConfig() { return e; }
    public void setLogConfig(lf.b_2 config) { e = config; }
}
