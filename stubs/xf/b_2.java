// Stand-in for the MoEngage SDK's job (minified name; not served here): a tag and a body.
package xf;

public final class b_2 {
    public final String tag;
    /** The tag under its minified name. */
    public final String a;
    public final boolean synchronous;
    public final Object body;
    /** The synchronous flag under its minified name. */
    public final boolean b;

    public b_2(String tag, boolean synchronous, Object body) {
        this.tag = tag;
        this.a = tag;
        this.synchronous = synchronous;
        this.body = body;
        this.b = synchronous;
    }
}
