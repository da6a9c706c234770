// Stand-in for a MoEngage interceptor log message under its minified name (not served here).
package vg;

public final class d_2 {
    public final String tag;
    public final Object chain;
    public final String log;
    public final int kind;

    public d_2(String tag, Object chain, String log, int kind) {
        this.tag = tag;
        this.chain = chain;
        this.log = log;
        this.kind = kind;
    }
}
