// Stand-in for a Crashlytics startup callable (not served here): its settings sync holder.
package app.core2;

public class QueryCallable {
    public Object settingsSync;
}
