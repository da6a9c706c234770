// Stand-in for the Crashlytics report model (minified name; Crashlytics is not served here): the session Application part.
package rd;

public final class e1_2 {
}
