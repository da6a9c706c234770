// Stand-in for a merged minified class (MoEngage sync option, emoji2 span factory; not served here): keeps its kind.
package sync;

public final class SyncOption {
    public final int kind;

    public SyncOption(int kind) {
        this.kind = kind;
    }
}
