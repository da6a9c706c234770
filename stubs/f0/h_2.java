// Stand-in for Compose foundation's default bring-into-view parent under its minified name, made for a node.
package f0;

public final class h_2 extends a_2 {
    public final g_2 node;

    public h_2(g_2 node) {
        this.node = node;
    }
}
