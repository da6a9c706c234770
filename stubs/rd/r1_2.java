// Stand-in for the Crashlytics report model (minified name; Crashlytics is not served here): the session User part.
package rd;

public final class r1_2 {
}
