// Stand-in for the Crashlytics report model (minified name; Crashlytics is not served here): the session Events list part.
package rd;

public final class u1_2 {
}
