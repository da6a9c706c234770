// Stand-in for the Crashlytics report model (minified name; Crashlytics is not served here): the session OperatingSystem part.
package rd;

public final class q1_2 {
}
