// Stand-in for an SDK's identity state value (the code's merged minified form, not served here).
package state;

public final class StateValue {
    public final Object first;
    public final int kind;
    public final Object second;

    public StateValue(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
