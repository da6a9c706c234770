// Stand-in for Crashlytics' app data (not served here): the app id and its versions.
package settings;

public final class AppInfo {
    public final String appId;
    public final AndroidInfo androidInfo;

    public AppInfo(String appId, AndroidInfo androidInfo) {
        this.appId = appId;
        this.androidInfo = androidInfo;
    }

    public static final class AndroidInfo {
        public final String buildVersion;
        public final String displayVersion;

        public AndroidInfo(String buildVersion, String displayVersion) {
            this.buildVersion = buildVersion;
            this.displayVersion = displayVersion;
        }
    }
}
