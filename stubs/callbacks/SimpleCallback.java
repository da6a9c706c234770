// Stand-in for a merged minified callback class of the SDKs (MoEngage, analytics; not served here): keeps its kind.
package callbacks;

public final class SimpleCallback {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }
}
