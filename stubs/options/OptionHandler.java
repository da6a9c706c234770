// Stand-in for a MoEngage SDK config option (merged minified class; not served here): keeps its kind.
package options;

public final class OptionHandler {
    public final int kind;

    public OptionHandler(int kind) {
        this.kind = kind;
    }
}
