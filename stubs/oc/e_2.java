// Stand-in for a minified Lottie holder built with a kind.
package oc;

public class e_2 {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }
}
