// Stand-in for a minified pool of the merged dependency-graph kind.
package d3;

public final class e_2 {
    public final int size;

    public e_2(int size) {
        this.size = size;
    }
}
