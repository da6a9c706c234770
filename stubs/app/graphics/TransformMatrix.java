// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a 4x4 transform matrix.
package app.graphics;

public class TransformMatrix {
    public float[] values = new float[16];
}
