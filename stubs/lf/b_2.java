// Stand-in for the MoEngage SDK's log config (minified name; not served here).
package lf;

public final class b_2 {
    public final int level;
    public final boolean enabledForRelease;
    public final int flags;

    public b_2(int level, boolean enabledForRelease, int flags) {
        this.level = level;
        this.enabledForRelease = enabledForRelease;
        this.flags = flags;
    }
}
