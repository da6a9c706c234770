// Stand-in: Compose's pointer hit-path node under a minified name: its modifier node, pointer ids and children.
package app.pointer;

import java.util.ArrayList;

import re.MultiDelegate;

public class PointerNode extends MultiDelegate {
    public final Object modifierNode;
    public final ArrayList<Long> pointerIds = new ArrayList<>();
    public boolean isIn;

    public PointerNode(Object modifierNode) {
        super(0);
        this.modifierNode = modifierNode;
    }

    @Override
    public boolean buildCache(Object changes, Object coordinates, af.Payload event, boolean isInBounds) {
        super.buildCache(changes, coordinates, event, isInBounds);
        return !pointerIds.isEmpty();
    }

    /** Drops the pointer id from this node and its children unless this node is among its hits. */
    public void removeInvalidPointerIds(long pointerId, app.text2.ObjectList hits) {
        if (hits == null || !hits.contains(this)) {
            pointerIds.remove(pointerId);
        }
        for (int i = 0; i < children.size; i++) {
            ((PointerNode) children.content[i]).removeInvalidPointerIds(pointerId, hits);
        }
    }

    /**
     * Delivers nothing to the modifier node, whereas Compose's hit-path node calls its
     * onPointerEvent during dispatch.
     */
    public boolean dispatchMainPass(af.Payload event, boolean isInBounds) {
        return isIn && !pointerIds.isEmpty();
    }

    public boolean dispatchFinalPass(af.Payload event) {
        return isIn && !pointerIds.isEmpty();
    }
}
