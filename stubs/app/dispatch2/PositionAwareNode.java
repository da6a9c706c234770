// Stand-in for Compose's GlobalPositionAwareModifierNode (library internal).
package app.dispatch2;

public interface PositionAwareNode {
    void onPositioned(Object coordinates);
}
