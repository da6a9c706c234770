// Stand-in for Crashlytics' crash handler callable (not served here): the controller it reports through.
package crashcore;

public final class CrashCallable {
    public BreadcrumbQueue controller;
}
