// Stand-in for a minified library holder built with a kind.
package app.jobs;

public class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
