// Stand-in for Compose ui-text's shader-brush span (library internal): its size state and brush.
package text;

public class BrushSpan {
    /** Makes the shader for a packed size. */
    public interface Brush {
        android.graphics.Shader createShader(long packedSize);
    }

    public androidx.compose.runtime.ParcelableSnapshotMutableState sizeState;
    public Brush brush;
}
