// Stand-in for a minified Compose foundation gesture block: the state it works on (owner) and its kind.
package e0;

public final class h_2 {
    public final e_2 owner;
    public final Object completion;
    public final int kind;

    public h_2(e_2 owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}
