// Stand-in for Compose's Matrix times-assign (library internal; its real name is not callable from Java): 4x4, column-major.
package app.ui.slot;

public final class MatrixMath {
    private MatrixMath() {
    }

    public static void multiply(float[] target, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += target[k * 4 + row] * other[column * 4 + k];
                }
                result[column * 4 + row] = sum;
            }
        }
        System.arraycopy(result, 0, target, 0, 16);
    }
}
