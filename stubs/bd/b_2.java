// Stand-in for the MoEngage SDK's global state (minified name; not served here): whether the app is a debug build; g is okio's Okio.buffer (handed on).
package bd;

public final class b_2 {
    public static boolean c;

    public static okio.BufferedSink g(okio.Sink sink) {
        return okio.Okio.buffer(sink);
    }
}
