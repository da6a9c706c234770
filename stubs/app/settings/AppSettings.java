// Stand-in for Crashlytics' settings (not served here; type only).
package app.settings;

public class AppSettings {
}
