// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a canvas.
package app.graphics;

public class DrawCanvas {
}
