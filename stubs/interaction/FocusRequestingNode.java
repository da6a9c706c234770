// Stand-in for Compose's focus-requesting modifier node (library internal).
package interaction;

public class FocusRequestingNode extends app.nodes.ModifierNodeBase {
}
