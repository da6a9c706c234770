// Stand-in for a MoEngage network response under its minified name (not served here): body and code.
package ug;

public final class d_2 implements a_2 {
    public final String body;
    public final int code;

    public d_2(String body, int code) {
        this.body = body;
        this.code = code;
    }
}
