// Stand-in for Compose's android.graphics.Matrix to 4x4 conversion (library internal).
package graphics;

public final class MatrixConversions {
    private MatrixConversions() {
    }

    public static void setFrom(android.graphics.Matrix source, float[] target) {
        float[] v = new float[9];
        source.getValues(v);
        target[0] = v[0]; target[1] = v[3]; target[2] = 0f; target[3] = v[6];
        target[4] = v[1]; target[5] = v[4]; target[6] = 0f; target[7] = v[7];
        target[8] = 0f; target[9] = 0f; target[10] = 1f; target[11] = 0f;
        target[12] = v[2]; target[13] = v[5]; target[14] = 0f; target[15] = v[8];
    }
}
