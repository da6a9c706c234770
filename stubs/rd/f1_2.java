// Stand-in for the Crashlytics report model (minified name; Crashlytics is not served here): the session Device part.
package rd;

public final class f1_2 {
}
