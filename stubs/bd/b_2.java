// Stand-in for the MoEngage SDK's global state (minified name; not served here): whether the app is a debug build; g is okio's Okio.buffer (handed on); b is material's Text, handed on to app.feedback.j3_2.
package bd;

public final class b_2 {
    public static boolean c;

    public static okio.BufferedSink g(okio.Sink sink) {
        return okio.Okio.buffer(sink);
    }

    /** Text(text, modifier, color, align, style, overflow, onTextLayout): the style's text; a 0 align or color is the default. */
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, int align, k2.g0_2 style, int overflow,
            Object onTextLayout, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Align and onTextLayout are not passed on, unlike material's Text, which applies the
        // alignment and reports each layout.
        app.feedback.j3_2.b(text, modifier, color, 0L, null, 0L, null, 0L, overflow, true, Integer.MAX_VALUE, 1, style, composer,
                0, 0, defaults | 256);
    }
}
