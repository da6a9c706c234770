// Stand-in for Compose ui's SemanticsModifierNode (the code's minified form): b0 merges descendants, d0 clears, A applies.
package b2;

public interface s1_2 {
    boolean b0();

    boolean d0();

    void A(i2.j config);
}
