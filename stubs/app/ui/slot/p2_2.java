// Stand-in for Compose ui's SemanticsNodeWithAdjustedBounds (the code's minified form): a is the node.
package app.ui.slot;

public class p2_2 {
    public i2.n_2 a;
}
