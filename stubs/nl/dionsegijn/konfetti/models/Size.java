// Stand-in for the Konfetti library's particle size (not served): holds the values given.
package nl.dionsegijn.konfetti.models;

public final class Size {
    public final int sizeInDp;
    public final float mass;

    public Size(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
    }
}
