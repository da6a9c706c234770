// Stand-in for Compose's AnimationVector (the code's minified form): float channels by index.
package motion;

public final class MotionVector {
    public final float[] values;

    public MotionVector(int size) {
        values = new float[size];
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public MotionVector newVector() {
        return new MotionVector(values.length);
    }
}
