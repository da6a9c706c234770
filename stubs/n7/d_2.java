// Stand-in for Compose's decay-animation spec holder under a minified name: b is its fling calculator.
package n7;

public final class d_2 {
    public final Object b;

    public d_2(Object calculator) {
        this.b = calculator;
    }
}
