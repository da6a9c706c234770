// Facade: builds the real androidx PathParser.PathDataNode through its package-private constructors.
package androidx.core.graphics;

public final class PathDataNodes {
    private PathDataNodes() {
    }

    public static PathParser.PathDataNode create(char type, float[] params) {
        return new PathParser.PathDataNode(type, params);
    }

    public static PathParser.PathDataNode copy(PathParser.PathDataNode node) {
        return new PathParser.PathDataNode(node);
    }
}
