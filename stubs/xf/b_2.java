// Stand-in for the MoEngage SDK's job (minified name; not served here): a tag and a body.
package xf;

public final class b_2 {
    public final String tag;
    public final boolean synchronous;
    public final Object body;

    public b_2(String tag, boolean synchronous, Object body) {
        this.tag = tag;
        this.synchronous = synchronous;
        this.body = body;
    }
}
