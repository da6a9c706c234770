/*
 * Immutable record of initial velocity, distance and duration, compared and hashed on all three
 * fields. Its toString labels it FlingInfo.
 */
package v;

public final class d_2 {

    public final long duration;
    public final float distance;
    public final float initialVelocity;

    /**
     * The constructor arguments run velocity, distance, duration, which differs from the field
     * declaration order.
     */
    public d_2(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof d_2)) {
            return false;
        }

        d_2 that = (d_2)object;

        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, while
        // duration is compared exactly.
        if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, that.distance) != 0) {
            return false;
        }
        return this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        // Mixes the velocity hash times 31 with distance through q0.c_2.b, then adds the
        // duration's Long.hashCode.
        return Long.hashCode(this.duration) + q0.c_2.b(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
    }

    @Override
    public final String toString() {

        final String str = "FlingInfo(initialVelocity=";
        final String str1 = ", distance=";
        final String str2 = ", duration=";
        final String str3 = ")";

        return str + initialVelocity + str1 + distance + str2 + duration + str3;
    }
}
