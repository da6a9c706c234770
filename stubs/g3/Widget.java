// Stand-in: ConstraintLayout solver's widget under a minified name (its members here are ints, not the real enums): the members its callers use.
package g3;

public class Widget {
    public int[] dimensionBehaviours = new int[2];
    public int[] resolvedMatchModes = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Leaves hasBaseline as is; the solver's widget sets it to baseline > 0.
     */
    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
