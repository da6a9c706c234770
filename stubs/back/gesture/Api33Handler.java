// Stand-in: androidx.activity's API 33 back-invoked handler under a minified name; no members are called.
package back.gesture;

public final class Api33Handler {
}
