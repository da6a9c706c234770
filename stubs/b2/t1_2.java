// Stand-in for Compose ui's TailModifierNode (the code's minified form): the chain's tail node.
package b2;

public class t1_2 extends c1.n_2 {
}
