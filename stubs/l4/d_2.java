// Stand-in for Compose's FlingCalculator under its minified name (a friction and a density; fields a, b).
package l4;

public final class d_2 {
    public final float a;
    public final float b;

    public d_2(float friction, float density) {
        this.a = friction;
        this.b = density;
    }

    /** The spline deceleration for a velocity. */
    public double b(float velocity) {
        // Uses the raw density, where Compose first scales density by a gravity-based coefficient.
        return Math.log(0.35f * Math.abs(velocity) / (a * b));
    }

    public v.d_2 a(float velocity) {
        double deceleration = b(velocity);
        double rate = v.e_2.a;
        double distance = a * b * Math.exp(rate / (rate - 1.0) * deceleration);
        long duration = (long) (Math.exp(deceleration / (rate - 1.0)) * 1000.0);
        return new v.d_2(velocity, (float) distance, duration);
    }
}
