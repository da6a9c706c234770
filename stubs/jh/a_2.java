// Stand-in for a minified library holder built with a kind (MoEngage push config on API 28+).
package jh;

public class a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }
}
