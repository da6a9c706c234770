// Stand-in for a minified library holder built with a kind (MoEngage push config below API 28).
package kh;

public class g_2 {
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }
}
