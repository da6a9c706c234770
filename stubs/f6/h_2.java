// Stand-in for a minified combined flow (kind a) over an array of ln.h_2 flows: emits nothing, like its parts.
package f6;

public final class h_2 extends ln.h_2 {
    public final int kind;
    public final ln.h_2[] flows;

    public h_2(int kind, ln.h_2[] flows) {
        this.kind = kind;
        this.flows = flows;
    }
}
