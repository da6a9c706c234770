// Stand-in for Compose's LayoutNode (internal to compose-ui): its owner and children.
package node;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    public Object owner;
    public final List<TreeNode> children = new ArrayList<>();

    public void removeAll() {
        children.clear();
    }
}
