// Stand-in for the MoEngage SDK's remote-config defaults (minified name; not served here).
package qg;

public final class b_2 {
    public static a_2 a() {
        return new a_2();
    }

    /** The stand-in reads none of the stored JSON: the defaults. */
    public static a_2 fromJson(org.json.JSONObject json) {
        return new a_2();
    }
}
