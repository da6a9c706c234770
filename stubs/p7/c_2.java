// Stand-in for Moshi's JSON writer escape table under its minified name: the replacement of each ASCII character.
package p7;

public final class c_2 {
    public static final String[] e = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            e[i] = String.format("\\u%04x", i);
        }
        e['"'] = "\\\"";
        e['\\'] = "\\\\";
        e['\t'] = "\\t";
        e['\b'] = "\\b";
        e['\n'] = "\\n";
        e['\r'] = "\\r";
        e['\f'] = "\\f";
    }
}
