// Stand-in for a MoEngage SDK tracking option (merged minified class; not served here): keeps its kind.
package tracking;

public final class TrackingOption {
    public final int kind;

    public TrackingOption(int kind) {
        this.kind = kind;
    }
}
