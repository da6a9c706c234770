// Stand-in for Compose ui's SemanticsNode (the code's minified form): c is its layout node.
package i2;

public class n_2 {
    public b2.g0_2 c;
}
