// Stand-in for Compose's SemanticsNode: its config, parent, children, layout node and bounds.
package semantics;

import geometry.BoundsRect;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SemanticsNode {
    public static final class Config {
        public final Map<Object, Object> props = new LinkedHashMap<>();
    }

    public static final class Node {
        public int depth;

        public int getDepth() {
            return depth;
        }
    }

    public final Config config = new Config();
    public final Node layoutNode = new Node();
    public final List<SemanticsNode> children = new ArrayList<>();
    public SemanticsNode parent;
    public BoundsRect boundsInRoot = new BoundsRect(0f, 0f, 0f, 0f);

    public Config getConfig() {
        return config;
    }

    public SemanticsNode getParent() {
        return parent;
    }

    public BoundsRect getBoundsInRoot() {
        return boundsInRoot;
    }

    public static List<SemanticsNode> getChildren(SemanticsNode node, int flags) {
        return node.children;
    }
}
