/*
 * Immutable pair of a distance coefficient and a velocity coefficient, built by b_2.a from its
 * lookup table. Its toString labels it FlingResult.
 */
package v;

public final class a_2 {

    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public a_2(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        // Float.compare makes NaN equal to NaN and makes 0.0f differ from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.distanceCoefficient, other.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, other.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the distance hash plus the velocity hash.
        return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 31;
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")";
    }
}
