// Stand-in for a MoEngage SDK reporting config (not served here): kind and flags.
package reporting;

public final class ReportingConfig {
    public final int kind;
    public final byte flags;

    public ReportingConfig(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
