// Stand-in: androidx.activity's API 34 back-invoked handler under a minified name; no members are called.
package back.gesture;

public final class Api34Handler {
}
