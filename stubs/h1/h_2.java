// Stand-in for Compose ui's FocusDirection (the code's minified form): e is Next.
package h1;

public final class h_2 {
    public static final h_2 e = new h_2(1);
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
