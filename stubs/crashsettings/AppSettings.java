// Stand-in for Crashlytics' fetched app settings (not served here).
package crashsettings;

public final class AppSettings {
}
