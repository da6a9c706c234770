// Stand-in for Crashlytics' settings provider under the code's name (not served here): passed along only.
package app.helpers;

public class MagicLinkInboxBinding {
}
