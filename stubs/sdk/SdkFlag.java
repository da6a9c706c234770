// Stand-in for a MoEngage SDK flag (not served here): kind and value.
package sdk;

public final class SdkFlag {
    public final int kind;
    public final boolean value;

    public SdkFlag(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
