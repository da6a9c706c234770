// Stand-in for Compose's fling deceleration rate under its minified name.
package v;

public final class e_2 {
    public static final double a = Math.log(0.78) / Math.log(0.9);

    private e_2() {
    }
}
