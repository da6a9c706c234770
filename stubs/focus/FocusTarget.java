// Stand-in for Compose's FocusTargetNode (library internal): its focus properties.
package focus;

public class FocusTarget extends app.nodes.ModifierNodeBase {
    public static class Properties {
        public boolean canFocus = true;
    }

    public final Properties focusProperties = new Properties();

    public Properties getFocusProperties() {
        return focusProperties;
    }
}
