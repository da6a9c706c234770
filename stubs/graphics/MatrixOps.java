// Stand-in for Compose's Matrix reset/translate (library internal; real names not callable from Java): 4x4, column-major.
package graphics;

public final class MatrixOps {
    private MatrixOps() {
    }

    public static void reset(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = (i % 5 == 0) ? 1f : 0f;
        }
    }

    public static void translate(float[] matrix, float x, float y) {
        for (int row = 0; row < 4; row++) {
            matrix[12 + row] += matrix[row] * x + matrix[4 + row] * y;
        }
    }
}
