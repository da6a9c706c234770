// Stand-in for Compose ui's ScrollAxisRange (the code's minified form): a is the value function.
package i2;

public final class h_2 {
    public final Object a;

    public h_2(Object value) {
        this.a = value;
    }
}
